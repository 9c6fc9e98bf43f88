/*
 * Top-up screen: it shows the cached usable balance, takes an amount and asks the server to
 * prepare a payment through one of two channels chosen by isBaofu. On success, the server's fields
 * are packed as query parameters onto AppContext.API plus bfSubmit.jsp or hcSubmit.jsp. That URL
 * opens in PayActivity under the "data" extra, together with a channel title. Both channels use
 * the same listener shape and the same pay_error message array. check() sets from the package name
 * whether the channel chooser is shown.
 */
package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.privinia.AppContext;
import com.fenvanor.invest.R;
import com.privinia.entity.PayBaofu;
import com.privinia.entity.PayBaofuMap;
import com.privinia.entity.PayHuicao;
import com.privinia.entity.PayHuicaoMap;
import com.privinia.entity.User;
import com.privinia.http.AjaxParams;
import com.privinia.http.FinalHttp;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.BaofuManager;
import com.privinia.manager.HuicaoManager;
import com.privinia.utils.UIHelper;

/**
 * 充值界面
 * 
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView tv_balance;
	private EditText et_num;
	private View payTypeView;
	private ImageView iv_baofu, iv_huicao;
	
	/**
	 * Starts true, so any package name check() does not match keeps the chooser hidden and only
	 * the isBaofu path is used.
	 */
	private boolean isOnlyBaofu = true;
	/**
	 * true sends reCharge to payBaofu, false to payHuicao; the two layout rows in onClick toggle
	 * it.
	 */
	private boolean isBaofu = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		initView();
		// Must run before the visibility branch below, which reads the flag it sets.
		check();
		if (isOnlyBaofu) {
			payTypeView.setVisibility(View.GONE);
		} else {
			payTypeView.setVisibility(View.VISIBLE);
		}
		// Expects a User cached in AppContext under User's simple class name; it is used without a
		// null check.
		User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());
		tv_balance.setText(new StringBuilder().append(user.getUsableSum()).toString());
	}
	
	private void check() {
		if ("com.xhsbank.invest".equals(getPackageName())) {
			isOnlyBaofu = true;
		} else if ("com.fenvanor.invest".equals(getPackageName())) {
			isOnlyBaofu = false;
		}
	}
	
	private void initView() {
		tv_balance = (TextView) findViewById(R.id.tv_balance);
		payTypeView = findViewById(R.id.pay_type_layout);
		
		iv_baofu = (ImageView) findViewById(R.id.iv_baofu);
		iv_huicao = (ImageView) findViewById(R.id.iv_huicao);
		et_num = (EditText) findViewById(R.id.et_num);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_recharge) {
			reCharge();
		} else if (v.getId() == R.id.layout_baofu) {
			// Icons swap only when the choice changes, so tapping the row already selected leaves
			// them as they are.
			if (!isBaofu) {
				iv_baofu.setImageResource(R.drawable.icon_p_check);
				iv_huicao.setImageResource(R.drawable.icon_p_uncheck);
			}
			isBaofu = true;
		} else if (v.getId() == R.id.layout_huicao) {
			if (isBaofu) {
				iv_baofu.setImageResource(R.drawable.icon_p_uncheck);
				iv_huicao.setImageResource(R.drawable.icon_p_check);
			}
			isBaofu = false;
		}
	}
	
	private void reCharge() {
		if (isBaofu) {
			payBaofu();
		} else {
			payHuicao();
		}

	}
	
	private void payBaofu() {
		String money = et_num.getText().toString();
		// Only emptiness is checked; the amount text is sent to the server exactly as typed.
		if (TextUtils.isEmpty(money)) {
			UIHelper.showToast(getBaseContext(), R.string.r_money_not_empty);
		} else {
			BaofuManager manager = new BaofuManager();
			manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<PayBaofu>() {

				@Override
				public void OnStart() {
					UIHelper.showDialog(RechargeActivity.this);
				}

				@Override
				public void OnError(String msg) {
					if (!TextUtils.isEmpty(msg)) {
						UIHelper.dismissDialog();
						UIHelper.showToast(getBaseContext(), msg);
					}
				}

				@Override
				public void OnSucceed() {
				}

				@Override
				public void OnEnd(PayBaofu t) {
					UIHelper.dismissDialog();
					// pay_error is indexed by the server's error code, and index 0 doubles as the
					// message for a null response; error 2 shows the array's third string.
					String[] mesStrings = getResources().getStringArray(R.array.pay_error);
					if (null != t) {
						if (-1 == t.getError()) {
							// The field is cleared before PayActivity opens, so the entered amount
							// is gone when the user comes back.
							et_num.setText("");
							buildBaofu(t);
						} else {
							UIHelper.showToast(getBaseContext(), mesStrings[t.getError()]);
						}
					} else {
						UIHelper.showToast(getBaseContext(), mesStrings[0]);
					}
				}
			});
			manager.recharge(money);
		}
	}
	
	private void buildBaofu(PayBaofu t) {
		PayBaofuMap baofu = t.getMap();
		if (null != baofu) {

			// Every field from the server map but the merchant's signing key (Md5key) is passed on as a
			// query parameter to bfSubmit.jsp; the key names and their case must match what that page
			// reads.
			AjaxParams params = new AjaxParams();
			params.put("MemberID", baofu.getMemberID());
			params.put("PayID", baofu.getPayID());
			params.put("TradeDate", baofu.getTradeDate());
			params.put("TransID", baofu.getTransID());
			params.put("OrderMoney", baofu.getOrderMoney());
			params.put("ProductName", baofu.getProductName());
			params.put("Amount", baofu.getAmount());
			params.put("Username", baofu.getUsername());
			params.put("AdditionalInfo", baofu.getAdditionalInfo());
			params.put("PageUrl", baofu.getPageUrl());
			params.put("ReturnUrl", baofu.getReturnUrl());
			params.put("NoticeType", baofu.getNoticeType());
			
			params.put("Signature", baofu.getSignature());
			params.put("TerminalID", baofu.getTerminalID());
			params.put("InterfaceVersion", baofu.getInterfaceVersion());
			params.put("KeyType", baofu.getKeyType());
			
			params.put("payUrl", baofu.getPayUrl());
			
			// Everything PayActivity needs travels in this one URL: the listed parameters are
			// appended to the submit page address as a query string.
			String url = FinalHttp.getUrlWithQueryString(AppContext.API + "bfSubmit.jsp", params);

			Intent intent = new Intent(this, PayActivity.class);
			intent.putExtra("data", url);
			intent.putExtra("title", getString(R.string.r_pay_baofu));
			startActivity(intent);
		}
	}
	
	/**
	 * Mirrors payBaofu step for step, but uses HuicaoManager, builds its URL in buildHuicao and
	 * titles the page r_pay_huicao.
	 */
	private void payHuicao() {
		String money = et_num.getText().toString();
		if (TextUtils.isEmpty(money)) {
			UIHelper.showToast(getBaseContext(), R.string.r_money_not_empty);
		} else {
			HuicaoManager manager = new HuicaoManager();
			manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<PayHuicao>() {

				@Override
				public void OnStart() {
					UIHelper.showDialog(RechargeActivity.this);
				}

				@Override
				public void OnError(String msg) {
					if (!TextUtils.isEmpty(msg)) {
						UIHelper.dismissDialog();
						UIHelper.showToast(getBaseContext(), msg);
					}
				}

				@Override
				public void OnSucceed() {
				}

				@Override
				public void OnEnd(PayHuicao t) {
					UIHelper.dismissDialog();
					String[] mesStrings = getResources().getStringArray(R.array.pay_error);
					if (null != t) {
						if (-1 == t.getError()) {
							et_num.setText("");
							buildHuicao(t);
						} else {
							UIHelper.showToast(getBaseContext(), mesStrings[t.getError()]);
						}
					} else {
						UIHelper.showToast(getBaseContext(), mesStrings[0]);
					}
				}
			});
			manager.recharge(money);
		}
	}
	
	private void buildHuicao(PayHuicao t) {
		PayHuicaoMap huicao = t.getMap();
		if (null != huicao) {

			AjaxParams params = new AjaxParams();
			// Keys are sent exactly as spelled here, mixed case included (AdviceURL,
			// defaultBankNumber, orderTime), and go to hcSubmit.jsp instead of bfSubmit.jsp.
			params.put("AdviceURL", huicao.getAdviceURL());
			params.put("Amount", huicao.getAmount());
			params.put("BillNo", huicao.getBillNo());
			params.put("defaultBankNumber", huicao.getDefaultBankNumber());
			params.put("MerNo", huicao.getMerNo());
			params.put("orderTime", huicao.getOrderTime());
			params.put("payUrl", huicao.getPayUrl());
			params.put("products", huicao.getProducts());
			params.put("Remark", huicao.getRemark());
			params.put("ReturnURL", huicao.getReturnURL());
			params.put("SignInfo", huicao.getSignInfo());
			
			String url = FinalHttp.getUrlWithQueryString(AppContext.API + "hcSubmit.jsp", params);

			Intent intent = new Intent(this, PayActivity.class);
			intent.putExtra("data", url);
			intent.putExtra("title", getString(R.string.r_pay_huicao));
			startActivity(intent);
		}
	}
}
