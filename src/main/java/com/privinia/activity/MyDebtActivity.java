/*
 * Hosts three debt lists in one container and swaps them from three radio buttons. r_debt shows
 * AssignDebtFragment, which is also the one shown on create; r_debting shows AuctingDebtFragment,
 * and r_debted shows AuctedDebtFragment. Every click builds a new fragment instance, so a tab's
 * state is not kept when switching or when tapping the current tab again.
 */
package com.privinia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.fenvanor.invest.R;
import com.privinia.fragment.AssignDebtFragment;
import com.privinia.fragment.AuctedDebtFragment;
import com.privinia.fragment.AuctingDebtFragment;

/**
 * 我的债权
 * 
 */
public class MyDebtActivity extends BaseActivity implements View.OnClickListener {
	
	private RadioButton r_assign, r_aucting, r_aucted;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_debt);
		initView();
		// On recreation this runs again, so it replaces any fragment the system restored into the
		// container.
		replaceFragment(new AssignDebtFragment());
	}
	
	private void initView() {
		r_assign = (RadioButton) findViewById(R.id.r_debt);
		r_aucting = (RadioButton) findViewById(R.id.r_debting);
		r_aucted = (RadioButton) findViewById(R.id.r_debted);
		
		r_assign.setOnClickListener(this);
		r_aucting.setOnClickListener(this);
		r_aucted.setOnClickListener(this);
	}
	
	private void replaceFragment(Fragment fragment) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.fragment_container, fragment);
		// This commits even after the activity's state has been saved, accepting that the swap may
		// be lost if the activity is later restored.
		ft.commitAllowingStateLoss();
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.r_debt) {
			replaceFragment(new AssignDebtFragment());

		} else if (id == R.id.r_debting) {
			replaceFragment(new AuctingDebtFragment());

		} else if (id == R.id.r_debted) {
			replaceFragment(new AuctedDebtFragment());
		}
	}
}
