/*
 * A pull-to-refresh container that builds its own default header and registers it for UI
 * callbacks.
 */
package com.privinia.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带默认头部(文字、进度、上次更新时间)的下拉刷新容器
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

	private PtrClassicDefaultHeader mPtrClassicHeader;

	public PtrClassicFrameLayout(Context context) {
		this(context, null);
	}

	public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPtrClassicHeader = new PtrClassicDefaultHeader(context);
		setHeaderView(mPtrClassicHeader);
		// Registering the header as a UI handler is what drives its text, its spinner and its
		// saved time.
		addPtrUIHandler(mPtrClassicHeader);
	}

	/**
	 * 上次更新时间按这个对象的类保存
	 */
	public void setLastUpdateTimeRelateObject(Object object) {
		mPtrClassicHeader.setLastUpdateTimeRelateObject(object);
	}
}
