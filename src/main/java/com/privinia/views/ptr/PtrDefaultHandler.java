package com.privinia.views.ptr;

import android.view.View;
import android.widget.AbsListView;

/**
 * 默认的刷新监听器, 提供"内容是否在顶部"的判断
 */
public abstract class PtrDefaultHandler implements PtrHandler {

	/**
	 * 内容滚动到顶部时可以下拉</br>
	 * A list can be pulled down when it has no rows shown, or its first row is at the top.
	 */
	public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
		if (content instanceof AbsListView) {
			AbsListView listView = (AbsListView) content;
			return listView.getChildCount() == 0
					|| (listView.getFirstVisiblePosition() == 0
					&& listView.getChildAt(0).getTop() >= listView.getPaddingTop());
		}
		return !content.canScrollVertically(-1);
	}
}
