/*
 * Collects bank card details and sends them with AddBankManager. A click on the bank label or the
 * province/city label opens an action sheet. Its callback stores the choice in mBankName, or in
 * mProvince and mCity, and shows it in the label. The branch and card number are read from the
 * edit texts only when bind runs. The manager's listener shows a progress dialog on start and
 * closes the screen when the answer's error is -1.
 */
package com.privinia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.BaseResponse;
import com.privinia.entity.ProvinceCityItem;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.AddBankManager;
import com.privinia.utils.UIHelper;
import com.privinia.views.BankActionSheet;
import com.privinia.views.CityActionSheet;

/**
 * 绑定银行卡: the bank and the province/city come from the sheets, the branch and the card number
 * are typed. The server checks the fields.
 */
public class BindBankCardActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_province_city, tv_bank;
	private EditText et_bank_sub, et_bank_code;
	/**
	 * Each is null until its sheet reports a choice, and a later choice replaces the earlier one.
	 */
	private String mBankName, mProvince, mCity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_bankcard);
		initView();
	}

	private void initView() {
		tv_province_city = (TextView) findViewById(R.id.tv_province_city);
		tv_bank = (TextView) findViewById(R.id.tv_bank);
		et_bank_sub = (EditText) findViewById(R.id.et_bank_sub);
		et_bank_code = (EditText) findViewById(R.id.et_bank_code);

		tv_province_city.setOnClickListener(this);
		tv_bank.setOnClickListener(this);
		findViewById(R.id.btn_bind).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_bank) {
			selectBank();
		} else if (id == R.id.tv_province_city) {
			selectCity();
		} else if (id == R.id.btn_bind) {
			bind();
		}
	}

	private void selectBank() {
		BankActionSheet actionSheet = new BankActionSheet(this);
		actionSheet.setOnSheetListener(new BankActionSheet.OnSheetListener() {
			@Override
			public void onSheet(String content) {
				mBankName = content;
				tv_bank.setText(content);
			}
		});
		actionSheet.show();
	}

	private void selectCity() {
		CityActionSheet actionSheet = new CityActionSheet(this);
		actionSheet.setOnSheetListener(new CityActionSheet.OnSheetListener() {
			@Override
			public void onSheet(ProvinceCityItem province, ProvinceCityItem city) {
				// The label joins the two names with one space; province A and city B show as "A
				// B".
				mProvince = province.getName();
				mCity = city.getName();
				tv_province_city.setText(mProvince + " " + mCity);
			}
		});
		actionSheet.show();
	}

	/**
	 * Sends what was picked and typed as it is; a field never picked goes as null.
	 */
	private void bind() {
		AddBankManager manager = new AddBankManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BaseResponse>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(BindBankCardActivity.this);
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
			public void OnEnd(BaseResponse result) {
				UIHelper.dismissDialog();
				// Only a non-null answer with error -1 counts as bound. Any other code, or no
				// answer at all, shows the failure toast and leaves the screen open for another
				// try with the same fields.
				if (result != null && -1 == result.getError()) {
					UIHelper.showToast(getBaseContext(), R.string.i_bind_succeed);
					finish();
				} else {
					UIHelper.showToast(getBaseContext(), R.string.i_bind_failed);
				}
			}
		});
		// The arguments go in this order: bank, branch, card number, province, city. The two texts
		// are read at this moment, so edits made while the sheets were open are included.
		manager.addBank(mBankName, et_bank_sub.getText().toString(),
				et_bank_code.getText().toString(), mProvince, mCity);
	}
}
