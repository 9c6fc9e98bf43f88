/*
 * A header that follows the pull-to-refresh callbacks: its title switches between the pull,
 * release, refreshing and done texts, and a spinner shows only while refreshing. It also keeps a
 * last-update time in SharedPreferences, under a key taken from a related object's class name. The
 * time is written when a refresh completes and shown on reset and on prepare. With no key set,
 * nothing is stored and the time line stays empty.
 */
package com.privinia.views.ptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvanor.invest.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * PtrClassicFrameLayout 的头部: 提示文字、刷新进度和上次更新时间
 */
public class PtrClassicDefaultHeader extends FrameLayout implements PtrUIHandler {

	private static final String SHARED_PREFERENCE_NAME = "ptr_classic_last_update";

	private TextView mTitleTextView;
	private TextView mLastUpdateTextView;
	private ProgressBar mProgressBar;
	private String mLastUpdateTimeKey;

	public PtrClassicDefaultHeader(Context context) {
		super(context);
		// Inflating into this frame makes the layout's views its children, so the lookups below
		// resolve inside the header.
		inflate(context, R.layout.cube_ptr_classic_default_header, this);
		mTitleTextView = (TextView) findViewById(R.id.ptr_classic_header_rotate_view_header_title);
		mLastUpdateTextView = (TextView) findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
		mProgressBar = (ProgressBar) findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
		// Starts in the reset look: spinner hidden, pull text, and an empty time line until a key
		// is set.
		onUIReset(null);
	}

	/**
	 * 上次更新时间的保存键取这个对象的类名
	 */
	public void setLastUpdateTimeRelateObject(Object object) {
		// All instances of one class share one stored time, so two screens of the same class show
		// the same last update.
		mLastUpdateTimeKey = object.getClass().getName();
		showLastUpdate();
	}

	private void showLastUpdate() {
		long time = 0;
		if (mLastUpdateTimeKey != null) {
			time = getContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
					.getLong(mLastUpdateTimeKey, 0);
		}
		// 0 means no time is saved for this key, so the line is cleared rather than showing the
		// epoch.
		if (time == 0) {
			mLastUpdateTextView.setText("");
		} else {
			// The pattern gives month-day hour:minute in the device's default time zone.
			mLastUpdateTextView.setText(getContext().getString(R.string.cube_ptr_last_update)
					+ new SimpleDateFormat("MM-dd HH:mm").format(new Date(time)));
		}
	}

	@Override
	public void onUIReset(PtrFrameLayout frame) {
		mProgressBar.setVisibility(View.GONE);
		mTitleTextView.setText(R.string.cube_ptr_pull_down_to_refresh);
		showLastUpdate();
	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout frame) {
		mProgressBar.setVisibility(View.GONE);
		mTitleTextView.setText(R.string.cube_ptr_pull_down_to_refresh);
		showLastUpdate();
	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout frame) {
		mProgressBar.setVisibility(View.VISIBLE);
		mTitleTextView.setText(R.string.cube_ptr_refreshing);
	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout frame) {
		mProgressBar.setVisibility(View.GONE);
		mTitleTextView.setText(R.string.cube_ptr_refresh_complete);
		if (mLastUpdateTimeKey != null) {
			SharedPreferences.Editor editor = getContext()
					.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
			editor.putLong(mLastUpdateTimeKey, System.currentTimeMillis());
			// commit writes synchronously, so the next reset already reads the new time.
			editor.commit();
		}
	}

	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, int currentPos,
			int lastPos, float percent, float offsetRatio) {
		// Only a finger-driven pull before refresh changes the text. percent is position over
		// header height, so with ratio 1.2 the text switches once the pull reaches 1.2 header
		// heights.
		if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
			if (percent >= offsetRatio) {
				mTitleTextView.setText(R.string.cube_ptr_release_to_refresh);
			} else {
				mTitleTextView.setText(R.string.cube_ptr_pull_down_to_refresh);
			}
		}
	}
}
