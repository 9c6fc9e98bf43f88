/*
 * Shows the user's investments in three tabs picked with radio buttons. Each click builds a new
 * fragment for that list and puts it into fragment_container in place of the one there. A tab's
 * fragment is therefore rebuilt on every switch, not kept.
 */
package com.privinia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.fenvanor.invest.R;
import com.privinia.fragment.BorrowRecycleFragment;
import com.privinia.fragment.BorrowRecycledFragment;
import com.privinia.fragment.BorrowTenderInFragment;

/**
 * 我的投资
 * 
 */
public class MyInvestActivity extends BaseActivity implements View.OnClickListener {
	
	private RadioButton r_invest, r_return, r_returned;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invest);
		initView();
		// Starts on the bidding tab.
		replaceFragment(new BorrowTenderInFragment());
	}
	
	private void initView() {
		r_invest = (RadioButton) findViewById(R.id.r_invest);
		r_return = (RadioButton) findViewById(R.id.r_return);
		r_returned = (RadioButton) findViewById(R.id.r_returned);
		
		r_invest.setOnClickListener(this);
		r_return.setOnClickListener(this);
		r_returned.setOnClickListener(this);
	}
	
	private void replaceFragment(Fragment fragment) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.fragment_container, fragment);
		// The swap goes through even after the activity's state was saved. Such a change can then
		// be lost if the activity is recreated.
		ft.commitAllowingStateLoss();
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Clicking the tab already shown also builds and swaps in a new fragment.
		if (id == R.id.r_invest) {
			replaceFragment(new BorrowTenderInFragment());

		} else if (id == R.id.r_return) {
			replaceFragment(new BorrowRecycleFragment());

		} else if (id == R.id.r_returned) {
			replaceFragment(new BorrowRecycledFragment());
		}
	}
}
