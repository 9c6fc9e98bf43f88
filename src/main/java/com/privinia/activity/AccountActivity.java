package com.privinia.activity;

import android.os.Bundle;

import com.privinia.fragment.AccountFragment;

/**
 * The Account tab: hosts AccountFragment as its whole content.
 */
public class AccountActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity gets its fragment back from the saved state.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new AccountFragment()).commit();
		}
	}
}
