package com.privinia.views.loadmore;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 滑到底部加载更多的ListView</br>
 * Calls onLoadMore once when the user scrolls (drags, flings or moves the selection) until the
 * last data row is in view. It fires again after setAdapter, after the adapter's data changes,
 * or on the next scroll gesture. The first layout of a list does not fire it.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * 加载更多监听器
	 */
	public interface OnLoadMoreListener {
		/**
		 * @param count 已有的数据行数(不含头和尾)
		 */
		void onLoadMore(int count);
	}

	private OnLoadMoreListener mOnLoadMoreListener;
	private ListAdapter mDataAdapter;
	private boolean mArmed = true;
	private int mScrollState = SCROLL_STATE_IDLE;
	private int mLastFirstVisible = 0;

	private final DataSetObserver mDataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			mArmed = true;
		}

		@Override
		public void onInvalidated() {
			mArmed = true;
		}
	};

	public LoadMoreListView(Context context) {
		this(context, null);
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(this);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
		mOnLoadMoreListener = onLoadMoreListener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mDataAdapter != null) {
			mDataAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mDataAdapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(mDataObserver);
		}
		mArmed = true;
		mLastFirstVisible = 0;
		super.setAdapter(adapter);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mScrollState == SCROLL_STATE_IDLE && scrollState != SCROLL_STATE_IDLE) {
			// 新的一次滑动
			mArmed = true;
		}
		mScrollState = scrollState;
		if (scrollState != SCROLL_STATE_IDLE) {
			checkLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 布局引起的回调只有在首行变了时才算滑动
		boolean scrolled = mScrollState != SCROLL_STATE_IDLE || firstVisibleItem != mLastFirstVisible;
		mLastFirstVisible = firstVisibleItem;
		if (scrolled) {
			checkLoadMore();
		}
	}

	private void checkLoadMore() {
		int count = mDataAdapter == null ? 0 : mDataAdapter.getCount();
		if (!mArmed || count == 0 || mOnLoadMoreListener == null || getChildCount() == 0) {
			return;
		}
		if (getLastVisiblePosition() >= getHeaderViewsCount() + count - 1) {
			mArmed = false;
			mOnLoadMoreListener.onLoadMore(count);
		}
	}
}
