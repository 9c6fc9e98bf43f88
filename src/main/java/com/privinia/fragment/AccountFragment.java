/*
 * Account screen. On every resume it checks the login state and relabels the two buttons as
 * withdraw/recharge or login/register. For a logged-in user it fills the name and balance from the
 * cached User, then requests fresh account data. When that request ends with error code -1, the
 * result is kept in mAccountInfo, shown in the balance, total and fund views, and its usable
 * amount is written back into the cached User. Only after that is the fund row made clickable. All
 * other clicks go through onClick, which starts the matching activity.
 */
package com.privinia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.privinia.AppContext;
import com.privinia.AppPreference;
import com.fenvanor.invest.R;
import com.privinia.activity.FundRecordActivity;
import com.privinia.activity.LoginActivity;
import com.privinia.activity.MessageActivity;
import com.privinia.activity.MyBankCardActivity;
import com.privinia.activity.MyDebtActivity;
import com.privinia.activity.MyFundActivity;
import com.privinia.activity.MyInvestActivity;
import com.privinia.activity.MyWithdrawActivity;
import com.privinia.activity.RechargeActivity;
import com.privinia.activity.RegisterActivity;
import com.privinia.activity.WithdrawActivity;
import com.privinia.entity.AccountInfo;
import com.privinia.entity.User;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.AccountInfoManager;
import com.privinia.utils.UIHelper;
import com.privinia.views.MagicTextView;

public class AccountFragment extends Fragment implements View.OnClickListener
{
	private Button btn_1, btn_2;
	private View layout_my_bankcard, layout_my_invest, layout_my_debt,
			layout_my_withdraw, layout_my_deal, layout_my_message,
			layout_my_fund;

	private TextView tv_account;
	private MagicTextView tv_balance, tv_total;

	private TextView tv_fund, tv_message;
	private View unloginView;
	private ImageView iv_unlogin;
	/**
	 * Last successful account result. It is null until a load succeeds and is passed as an extra
	 * to the fund screen.
	 */
	private AccountInfo mAccountInfo;

	/**
	 * No loading happens here. All data work is in onResume, so it runs again each time the
	 * fragment comes back to the foreground.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The login state is checked again on every resume, so the screen picks up a login or
		// logout that happened while it was in the background.
		if (AppPreference.I().isLogin())
		{
			unloginView.setVisibility(View.GONE);
			btn_1.setText(R.string.a_withdraw);
			btn_2.setText(R.string.a_recharge);

			setUser();
		} else
		{
			unloginView.setVisibility(View.VISIBLE);

			btn_1.setText(R.string.u_login);
			btn_2.setText(R.string.u_register);
		}
	}

	/**
	 * Shows the cached User's name and usable sum at once, then starts a network refresh that
	 * replaces the balance when it arrives. The User is read under its simple class name with no
	 * null check, so a saved User must exist whenever isLogin() is true.
	 */
	private void setUser()
	{
		User user = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());
		tv_account.setText(user.getUsername());
		tv_balance.setValue(user.getUsableSum());

		loadAccountInfo();
	}

	/**
	 * Each call builds a new manager and listener. The dialog opened in OnStart is closed in
	 * OnEnd, and in OnError only when the message is non-empty.
	 */
	private void loadAccountInfo()
	{
		AccountInfoManager manager = new AccountInfoManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<AccountInfo>()
		{

			@Override
			public void OnStart()
			{
				UIHelper.showDialog(getActivity());
			}

			@Override
			public void OnError(String message)
			{
				if (!TextUtils.isEmpty(message))
				{
					UIHelper.dismissDialog();
				}
			}

			@Override
			public void OnSucceed()
			{

			}

			@Override
			public void OnEnd(AccountInfo result)
			{
				UIHelper.dismissDialog();
				// getActivity() is null once the fragment is detached; setupAccount needs its
				// resources.
				if (getActivity() == null)
				{
					return;
				}
				// Only error code -1 counts as success. A null result or any other code leaves the
				// cached values on screen and shows nothing.
				if (result != null && -1 == result.getError())
				{
					mAccountInfo = result;
					setupAccount(result);
				}
			}
		});
		manager.loadAccount();
	}

	/**
	 * Updates the three figures, then saves the fresh usable amount into the cached User. The next
	 * setUser call therefore shows it before the network reply arrives. The unit string is
	 * appended to the account sum.
	 */
	private void setupAccount(AccountInfo result)
	{
		tv_balance.setValue(result.getUsableAmount());
		tv_total.setValue(result.getEarnSum());
		tv_fund.setText(result.getAccountSum() + getString(R.string.i_yuan));

		User user = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());
		user.setUsableSum(result.getUsableAmount());
		AppContext.getInstance().saveObject(user,
				User.class.getSimpleName());
		
		// The fund row gets its listener only here, after mAccountInfo has been set. So toMyFund
		// is never reached with a null mAccountInfo.
		layout_my_fund.setOnClickListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflated without a parent, so the root's layout_ attributes from the XML are not
		// resolved against the container.
		return inflater.inflate(R.layout.fragment_account, null);
	}

	/**
	 * Binds the views and registers this fragment as click listener for every row and button
	 * except layout_my_fund, which is wired in setupAccount. This must run before onResume, which
	 * uses unloginView and both buttons.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		unloginView = view.findViewById(R.id.unlogin_view);
		iv_unlogin = (ImageView) view.findViewById(R.id.iv_unlogin);
		layout_my_fund = view.findViewById(R.id.layout_my_fund);
		layout_my_bankcard = view.findViewById(R.id.layout_my_bankcard);
		layout_my_invest = view.findViewById(R.id.layout_my_invest);
		layout_my_debt = view.findViewById(R.id.layout_my_debt);
		layout_my_withdraw = view.findViewById(R.id.layout_my_withdraw);
		layout_my_deal = view.findViewById(R.id.layout_my_deal);
		layout_my_message = view.findViewById(R.id.layout_my_message);

		tv_account = (TextView) view.findViewById(R.id.tv_account);

		tv_balance = (MagicTextView) view.findViewById(R.id.tv_balance);
		tv_total = (MagicTextView) view.findViewById(R.id.tv_total);
		tv_fund = (TextView) view.findViewById(R.id.tv_fund);

		tv_message = (TextView) view.findViewById(R.id.tv_message);
		btn_1 = (Button) view.findViewById(R.id.btn_1);
		btn_2 = (Button) view.findViewById(R.id.btn_2);

		unloginView.setOnClickListener(this);
		iv_unlogin.setOnClickListener(this);
		layout_my_bankcard.setOnClickListener(this);
		layout_my_invest.setOnClickListener(this);
		layout_my_debt.setOnClickListener(this);
		layout_my_withdraw.setOnClickListener(this);
		layout_my_deal.setOnClickListener(this);
		layout_my_message.setOnClickListener(this);
		btn_1.setOnClickListener(this);
		btn_2.setOnClickListener(this);

	}

	/**
	 * btn_1 and btn_2 act according to the login state, matching the labels set in onResume:
	 * withdraw and recharge when logged in, login and register otherwise. The row entries open
	 * their activity without checking the login state.
	 */
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.btn_1)
		{
			if (AppPreference.I().isLogin())
			{
				toWithdraw();
			} else
			{
				toLogin();
			}

		} else if (id == R.id.btn_2)
		{
			if (AppPreference.I().isLogin())
			{
				toReCharge();
			} else
			{
				toRegister();
			}
		} else if (id == R.id.layout_my_bankcard)
		{
			toClass(MyBankCardActivity.class);
		} else if (id == R.id.layout_my_invest)
		{
			toClass(MyInvestActivity.class);
		} else if (id == R.id.layout_my_debt)
		{

			toClass(MyDebtActivity.class);
		} else if (id == R.id.layout_my_withdraw)
		{

			toClass(MyWithdrawActivity.class);
		} else if (id == R.id.layout_my_deal)
		{
			toClass(FundRecordActivity.class);
		} else if (id == R.id.layout_my_message)
		{

			toClass(MessageActivity.class);
		} else if (id == R.id.iv_unlogin)
		{

			toLogin();
		} else if (id == R.id.layout_my_fund)
		{
			toMyFund();
		}
	}

	/**
	 * The account data is sent under AccountInfo's simple class name, so the receiving activity
	 * must read it with that same key.
	 */
	private void toMyFund()
	{
		Intent intent = new Intent(getActivity(), MyFundActivity.class);
		intent.putExtra(AccountInfo.class.getSimpleName(),mAccountInfo);
		startActivity(intent);
	}

	private void toLogin()
	{
		toClass(LoginActivity.class);
	}

	private void toRegister()
	{

		toClass(RegisterActivity.class);
	}

	private void toReCharge()
	{
		toClass(RechargeActivity.class);
	}

	private void toWithdraw()
	{
		toClass(WithdrawActivity.class);
	}

	/**
	 * Helper shared by the plain navigation paths: starts the given activity with an intent that
	 * has no extras.
	 */
	private void toClass(Class<?> clazz)
	{
		Intent i = new Intent(getActivity(), clazz);
		startActivity(i);
	}

}
