/*
 * A settings screen that shows the installed version name, checks the server for a newer build,
 * and opens the account security, real-name verification and gesture password screens. Those three
 * screens need a logged-in user; otherwise a toast appears and the login screen opens instead. The
 * login flag in AppPreference is read on each click and on each resume, so a login made in another
 * activity takes effect here without extra wiring. Logout asks for confirmation, then clears the
 * cached user, the login flag and the lock pattern.
 */
package com.privinia.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.privinia.AppContext;
import com.privinia.AppPreference;
import com.fenvanor.invest.R;
import com.privinia.activity.GesturePasswordActivity;
import com.privinia.activity.LoginActivity;
import com.privinia.activity.SafeActivity;
import com.privinia.activity.ValidateActivity;
import com.privinia.entity.UpdateInfo;
import com.privinia.entity.User;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.UpdateManager;
import com.privinia.utils.ManagerUpdate;
import com.privinia.utils.UIHelper;

public class MoreFragment extends Fragment implements View.OnClickListener {

	/**
	 * 检测新版本
	 */
	private View layout_update;

	/**
	 * 实名认证
	 */
	private View layout_validate;

	/**
	 * 账户安全
	 */
	private View layout_safe;

	/**
	 * 手势密码
	 */
	private View layout_gesture;

	/**
	 * 版本号
	 */
	private TextView tv_ver;

	/**
	 * 立即退出
	 */
	private Button btn_logout;

	@Override
	public void onClick(View v) {
		// All five views share this fragment as their click listener, so the clicked view's id
		// chooses the action.
		switch (v.getId()) {
		/**
		 * 更新版本
		 */
		case R.id.layout_update:

			checkUpdate();

			break;

		/**
		 * 账户安全
		 */
		case R.id.layout_safe:

			// The flag is read at click time, so a login finished in LoginActivity counts on the
			// next tap.
			if (AppPreference.I().isLogin()) {
				toSafe();

			} else {
				toLogin();
			}

			break;

		/**
		 * 实名认证
		 */
		case R.id.layout_validate:

			if (AppPreference.I().isLogin()) {
				toValidate();

			} else {
				toLogin();
			}

			break;

		/**
		 * 手势密码
		 */
		case R.id.layout_gesture:

			if (AppPreference.I().isLogin()) {
				toGesture();

			} else {
				toLogin();
			}

			break;

		/**
		 * 注销
		 */
		case R.id.btn_logout:

			logout();

			break;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// tv_ver is assigned in onViewCreated, which runs before this callback, so it is not null
		// here.
		tv_ver.setText(UIHelper.getVersionName(getActivity()));
	}

	@Override
	public void onResume() {
		super.onResume();

		// This runs again on every resume, so coming back from LoginActivity shows the button
		// without a reload.
		if (AppPreference.I().isLogin()) {
			btn_logout.setVisibility(View.VISIBLE);

		} else {
			btn_logout.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// No parent is passed, so the view is not attached here; the fragment manager attaches the
		// returned view.
		return inflater.inflate(R.layout.fragment_more, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The lookups must happen here because onActivityCreated, onResume and onClick all use
		// these fields.
		layout_update = view.findViewById(R.id.layout_update);
		layout_validate = view.findViewById(R.id.layout_validate);
		layout_safe = view.findViewById(R.id.layout_safe);
		layout_gesture = view.findViewById(R.id.layout_gesture);

		tv_ver = (TextView) view.findViewById(R.id.tv_ver);
		btn_logout = (Button) view.findViewById(R.id.btn_logout);

		layout_update.setOnClickListener(this);
		layout_validate.setOnClickListener(this);
		layout_safe.setOnClickListener(this);
		layout_gesture.setOnClickListener(this);
		btn_logout.setOnClickListener(this);
	}

	/**
	 * A new manager is made on each tap, and its listener is set before update() so OnStart
	 * already reaches it.
	 */
	private void checkUpdate() {
		UpdateManager manager = new UpdateManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<UpdateInfo>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(getActivity());
			}

			@Override
			public void OnEnd(UpdateInfo result) {
				UIHelper.dismissDialog();
				// getActivity() is null once the fragment is detached; setUpdate needs it.
				if (getActivity() == null) {
					return;
				}
				// Only a result whose error field is -1 goes on to the version comparison; a null
				// result from a failed parse is dropped.
				if (result != null && -1 == result.getError()) {
					setUpdate(result);

				}
			}

			@Override
			public void OnError(String error) {
				if (!TextUtils.isEmpty(error)) {
					UIHelper.showToast(getActivity(), error);
					UIHelper.dismissDialog();
				}
			}

			@Override
			public void OnSucceed() {

			}
		});
		manager.update();
	}

	private void setUpdate(UpdateInfo result) {
		final UpdateInfo.UpdateMap map = result.getMap();
		if (map != null) {
			// Integer version codes are compared: server 12 against installed 11 shows the prompt,
			// while 11 against 11 shows the no-update toast.
			if (map.getVersion() > UIHelper.getVersionCode(getActivity())) {
				showUpdate(map);

			} else {
				UIHelper.showToast(getActivity(), R.string.i_no_update);
			}
		}
	}

	private void showUpdate(final UpdateInfo.UpdateMap map) {
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.soft_updating_title)
				.setMessage(map.getContent())
				.setPositiveButton(R.string.soft_update_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// The download dialog starts only from the positive button; the
								// null negative listener just closes the dialog.
								ManagerUpdate managerUpdate = new ManagerUpdate(
										getActivity());
								managerUpdate.showDownloadDialog(map
										.getDownload());
							}
						})
				.setNegativeButton(R.string.soft_update_cancel, null).create()
				.show();
	}

	/**
	 * 登录
	 */
	private void toLogin() {
		// The fragment stays underneath; its onResume re-checks login when the user comes back.
		UIHelper.showToast(getActivity(), R.string.u_please_login);
		Intent intent = new Intent(getActivity(), LoginActivity.class);
		startActivity(intent);
	}

	/**
	 * 账户安全
	 */
	private void toSafe() {
		Intent intent = new Intent(getActivity(), SafeActivity.class);
		startActivity(intent);
	}

	/**
	 * 实名认证
	 */
	private void toValidate() {
		Intent intent = new Intent(getActivity(), ValidateActivity.class);
		startActivity(intent);
	}

	/**
	 * 手势密码
	 */
	private void toGesture() {
		Intent intent = new Intent(getActivity(), GesturePasswordActivity.class);
		startActivity(intent);
	}

	/**
	 * 注销
	 */
	private void logout() {
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.app_name)
				.setMessage(R.string.i_logout_tips)
				.setPositiveButton(R.string.i_ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The user is cached under the key "User", the same key the
								// request managers read their uid from. The button is hidden
								// directly because onResume does not run again while the dialog
								// sits over this screen.
								AppContext.getInstance()
										.delCache(User.class.getSimpleName());
								AppPreference.I().setLogin(false);
								AppContext.getInstance().getLockPatternUtils()
										.clearLock();
								btn_logout.setVisibility(View.GONE);
							}
						}).setNegativeButton(R.string.i_cancel, null).create()
				.show();
	}
}
