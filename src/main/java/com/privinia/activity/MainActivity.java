/*
 * Hosts the app's four-tab home screen in a FragmentTabHost and, on creation, asks the server
 * whether a newer version exists. Selecting the third tab starts AccountActivity instead of
 * showing that tab's own content. onResume then switches back to the tab recorded in currentTag.
 * Back presses go through exit(), which closes the activity only on a second press within two
 * seconds.
 */
package com.privinia.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.UpdateInfo;
import com.privinia.fragment.EmptyFragment;
import com.privinia.fragment.FinanceFragment;
import com.privinia.fragment.HomeFragment;
import com.privinia.fragment.MoreFragment;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.UpdateManager;
import com.privinia.utils.ManagerUpdate;
import com.privinia.utils.UIHelper;

public class MainActivity extends BaseActivity {
	private FragmentTabHost mTabHost = null;
	/**
	 * Tags, fragments, icons and titles are matched by index. onCreate loops over fragmentArray's
	 * length, so the other three arrays must be at least as long.
	 */
	private String[] tagArray = { "1", "2", "3", "4" };
	private Class<?>[] fragmentArray = { HomeFragment.class,
			FinanceFragment.class, EmptyFragment.class, MoreFragment.class };
	private int[] iconArray = { R.drawable.icon_tab_home,
			R.drawable.icon_tab_invest, R.drawable.icon_tab_account,
			R.drawable.icon_tab_more };
	private int[] titleArray = { R.string.tab_home, R.string.tab_invest,
			R.string.tab_account, R.string.tab_more };
	 /**
	  * The last tab the user chose other than tag "3"; it starts at the first tab.
	  */
	 private String currentTag = "1";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Stored in the inherited isActive field; it is true when the extra is absent.
		isActive = getIntent().getBooleanExtra("active", true);
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		mTabHost.setup(this, getSupportFragmentManager(), R.id.container);
		mTabHost.getTabWidget().setDividerDrawable(null);
		int count = fragmentArray.length;
		for (int i = 0; i < count; i++) {
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tagArray[i]);
			tabSpec.setIndicator(getTabItemView(i));
			mTabHost.addTab(tabSpec, fragmentArray[i], null);
		}
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener(){

			@Override
			public void onTabChanged(String tabId) {
				// The account tab opens a separate activity instead of a fragment
				if ("3".equals(tabId)) {
					toAccount();
				}else {
					// Only tabs other than "3" are remembered, so onResume can return to them.
					currentTag = tabId;
				}
				
			}
			private void toAccount() {
				Intent intent = new Intent(MainActivity.this, AccountActivity.class);
				startActivity(intent);
		
			}
		});
		checkUpdate();
	}
	
	private void checkUpdate(){
		UpdateManager manager = new UpdateManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<UpdateInfo>() {

			@Override
			public void OnStart() {
				
			}

			@Override
			public void OnSucceed() {
				
			}

			// Errors and start events are ignored, so the update check shows nothing unless a
			// newer version is found.
			@Override
			public void OnError(String error) {
				
			}

			@Override
			public void OnEnd(UpdateInfo result) {
				if (result != null) {
					if (-1 == result.getError()) {
						setUpdate(result);
					}
				}
				
			}
		});
		manager.update();
	}
	private void setUpdate(final UpdateInfo result){
		final UpdateInfo.UpdateMap map = result.getMap();
		if (map != null) {
			// Only a strictly greater server version code prompts the user; an equal one shows
			// nothing.
			if (map.getVersion() > UIHelper.getVersionCode(this)) {
				showUpdate(map);
			}
		}
	}
	private void showUpdate(final UpdateInfo.UpdateMap map) {
		// Confirming hands the download address to ManagerUpdate's download dialog. The cancel
		// button has no listener, so it only closes the prompt.
		new AlertDialog.Builder(this)
				.setTitle(R.string.soft_updating_title)
				.setMessage(map.getContent())
				.setPositiveButton(R.string.soft_update_ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								ManagerUpdate managerUpdate = new ManagerUpdate(
										MainActivity.this);
								managerUpdate.showDownloadDialog(map
										.getDownload());
							}
						}).setNegativeButton(R.string.soft_update_cancel, null)
				.create().show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// If the third tab is current on resume, AccountActivity was just shown, so the tab chosen
		// before it is restored.
		if(mTabHost.getCurrentTabTag().equals("3")){
			mTabHost.setCurrentTabByTag(currentTag);
		}
	}
	private long exitTime = 0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			// Returning false without calling super stops the default back handling from closing
			// the activity.
			return false;
		} else
			return super.onKeyDown(keyCode, event);
	}

	public void exit() {
		// Example: a press at time t shows the tip and stores t. A second press at t+1500 ms
		// finishes the activity, while one at t+2500 ms shows the tip again.
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			UIHelper.showToast(getBaseContext(), R.string.i_exit_tips);
			exitTime = System.currentTimeMillis();
		} else {
			finish();
		}
	}

	private View getTabItemView(int index) {
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View view = layoutInflater.inflate(R.layout.main_tab_item, null);
		TextView tv = (TextView) view.findViewById(R.id.tab_item);
		tv.setText(titleArray[index]);
		tv.setCompoundDrawablesWithIntrinsicBounds(0, iconArray[index], 0, 0);
		return view;
	}
	
}
