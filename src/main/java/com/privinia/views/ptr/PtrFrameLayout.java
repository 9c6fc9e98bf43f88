/*
 * A pull-to-refresh container that moves a header and one content child together by mCurrentPos,
 * the header height revealed. Its status runs from INIT to PREPARE when a downward drag is
 * accepted by the PtrHandler. Passing the threshold moves it to LOADING and calls onRefreshBegin,
 * refreshComplete moves it to COMPLETE, and the return to offset 0 resets it to INIT. Touches are
 * taken in dispatchTouchEvent. Both finger moves and animateTo go through movePos, which offsets
 * the views and notifies every PtrUIHandler. onLayout places children from mCurrentPos, so the
 * offset survives relayout.
 */
package com.privinia.views.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新容器</br>
 * Holds a header and one content view. Pulling the content down (when the PtrHandler allows it)
 * moves both down; releasing past header height x ratio starts a refresh.
 */
public class PtrFrameLayout extends ViewGroup {

	/** 初始状态 */
	public final static byte PTR_STATUS_INIT = 1;
	/** 下拉中, 准备刷新 */
	public final static byte PTR_STATUS_PREPARE = 2;
	/** 刷新中 */
	public final static byte PTR_STATUS_LOADING = 3;
	/** 刷新完成, 头部收回中 */
	public final static byte PTR_STATUS_COMPLETE = 4;

	/**
	 * Returns to INIT only through reset(), once the header is back at 0.
	 */
	private byte mStatus = PTR_STATUS_INIT;
	private View mHeaderView;
	private View mContent;
	private PtrHandler mPtrHandler;
	private final List<PtrUIHandler> mPtrUIHandlers = new ArrayList<PtrUIHandler>();

	/**
	 * Finger distance is divided by this, so a 170px drag moves the header 100px.
	 */
	private float mResistance = 1.7f;
	/**
	 * With a 100px header, the pull must reach 120px to refresh.
	 */
	private float mRatioOfHeaderHeightToRefresh = 1.2f;
	private int mDurationToClose = 200;
	private int mDurationToCloseHeader = 1000;
	private boolean mPullToRefresh = false;
	private boolean mKeepHeaderWhenRefresh = true;

	private int mHeaderHeight;
	/**
	 * Offset in pixels from rest; movePos keeps it from going negative.
	 */
	private int mCurrentPos = 0;
	private int mTouchSlop;
	private float mDownY;
	private float mPullStartY;
	private boolean mPulling;
	private boolean mUnderTouch;
	/**
	 * Set when autoRefresh runs before the header has been measured; onLayout uses it up.
	 */
	private boolean mPendingShowHeader;
	private ValueAnimator mAnimator;

	public PtrFrameLayout(Context context) {
		this(context, null);
	}

	public PtrFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * 设置头部视图, 放在最底层
	 */
	public void setHeaderView(View header) {
		if (mHeaderView != null) {
			removeView(mHeaderView);
		}
		mHeaderView = header;
		// Index 0 draws the header beneath the content.
		addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public View getHeaderView() {
		return mHeaderView;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			// The last child other than the header becomes the content.
			if (getChildAt(i) != mHeaderView) {
				mContent = getChildAt(i);
			}
		}
	}

	public void setPtrHandler(PtrHandler ptrHandler) {
		mPtrHandler = ptrHandler;
	}

	public void addPtrUIHandler(PtrUIHandler ptrUIHandler) {
		mPtrUIHandlers.add(ptrUIHandler);
	}

	/**
	 * 下拉阻力, 手指移动距离 / 阻力 = 头部移动距离
	 */
	public void setResistance(float resistance) {
		mResistance = resistance;
	}

	/**
	 * 拉过头部高度的这个倍数才刷新
	 */
	public void setRatioOfHeaderHeightToRefresh(float ratio) {
		mRatioOfHeaderHeightToRefresh = ratio;
	}

	/**
	 * 松手后回弹的时间
	 */
	public void setDurationToClose(int duration) {
		mDurationToClose = duration;
	}

	/**
	 * 刷新完成后收起头部的时间
	 */
	public void setDurationToCloseHeader(int duration) {
		mDurationToCloseHeader = duration;
	}

	/**
	 * true: 拉到位就刷新; false: 松手才刷新
	 */
	public void setPullToRefresh(boolean pullToRefresh) {
		mPullToRefresh = pullToRefresh;
	}

	/**
	 * 刷新时是否保持头部可见
	 */
	public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
		mKeepHeaderWhenRefresh = keepOrNot;
	}

	public boolean isRefreshing() {
		return mStatus == PTR_STATUS_LOADING;
	}

	/**
	 * 自动刷新: 立刻调用 PtrHandler.onRefreshBegin, 头部测量好后显示出来
	 */
	public void autoRefresh() {
		// Only from idle; calls during a pull, a refresh or a close are ignored.
		if (mStatus != PTR_STATUS_INIT) {
			return;
		}
		mStatus = PTR_STATUS_PREPARE;
		for (PtrUIHandler handler : mPtrUIHandlers) {
			handler.onUIRefreshPrepare(this);
		}
		performRefresh();
		if (mKeepHeaderWhenRefresh) {
			if (mHeaderHeight > 0) {
				animateTo(mHeaderHeight, mDurationToClose);
			} else {
				// Header height is 0 before the first measure, so showing the header waits for
				// onLayout.
				mPendingShowHeader = true;
			}
		}
	}

	/**
	 * 刷新完成, 收起头部; 不在刷新时什么也不做
	 */
	public void refreshComplete() {
		if (mStatus != PTR_STATUS_LOADING) {
			return;
		}
		mStatus = PTR_STATUS_COMPLETE;
		for (PtrUIHandler handler : mPtrUIHandlers) {
			handler.onUIRefreshComplete(this);
		}
		// With the finger still down, the header stays until release, when onRelease closes it
		// with the longer duration.
		if (mUnderTouch) {
			return;
		}
		if (mCurrentPos == 0) {
			// The header is already hidden, so reset at once with nothing to animate.
			reset();
		} else {
			animateTo(0, mDurationToCloseHeader);
		}
	}

	private void performRefresh() {
		mStatus = PTR_STATUS_LOADING;
		for (PtrUIHandler handler : mPtrUIHandlers) {
			handler.onUIRefreshBegin(this);
		}
		if (mPtrHandler != null) {
			mPtrHandler.onRefreshBegin(this);
		}
	}

	private void reset() {
		mStatus = PTR_STATUS_INIT;
		for (PtrUIHandler handler : mPtrUIHandlers) {
			handler.onUIReset(this);
		}
	}

	private void animateTo(int to, int duration) {
		// Cancelling the old animator stops two animations from writing mCurrentPos at once.
		if (mAnimator != null) {
			mAnimator.cancel();
		}
		mAnimator = ValueAnimator.ofInt(mCurrentPos, to);
		mAnimator.setDuration(duration);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				movePos((Integer) animation.getAnimatedValue());
			}
		});
		mAnimator.addListener(new AnimatorListenerAdapter() {
			// onAnimationEnd also runs after a cancel, so this flag tells a finished close from an
			// interrupted one.
			private boolean mCanceled;

			@Override
			public void onAnimationCancel(Animator animation) {
				mCanceled = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (!mCanceled) {
					onScrollFinished();
				}
			}
		});
		mAnimator.start();
	}

	private void stopAnimation() {
		if (mAnimator != null) {
			mAnimator.cancel();
			mAnimator = null;
		}
	}

	/**
	 * 回弹结束: 回到顶部且不在刷新时复位
	 */
	private void onScrollFinished() {
		// A close that ends at 0 during LOADING, as when keepHeaderWhenRefresh is false, keeps the
		// refresh running.
		if (mCurrentPos == 0 && mStatus != PTR_STATUS_LOADING) {
			reset();
		}
	}

	/**
	 * 移动头部和内容到 pos(头部露出的高度)
	 */
	private void movePos(int pos) {
		// Pulling back above the start point pins the header at 0 rather than moving the content
		// up.
		if (pos < 0) {
			pos = 0;
		}
		int lastPos = mCurrentPos;
		if (pos == lastPos) {
			return;
		}
		mCurrentPos = pos;
		if (mHeaderView != null) {
			// Moves the views by the difference; onLayout places them again from mCurrentPos.
			mHeaderView.offsetTopAndBottom(pos - lastPos);
		}
		if (mContent != null) {
			mContent.offsetTopAndBottom(pos - lastPos);
		}
		invalidate();
		// percent is 0 while the header is unmeasured, which avoids dividing by zero; pos 60 with
		// a 50px header gives 1.2.
		float percent = mHeaderHeight == 0 ? 0 : pos * 1f / mHeaderHeight;
		for (PtrUIHandler handler : mPtrUIHandlers) {
			handler.onUIPositionChange(this, mUnderTouch, mStatus, pos, lastPos, percent,
					mRatioOfHeaderHeightToRefresh);
		}
		// In pull-to-refresh mode the refresh starts mid-drag. Status is then LOADING, so this
		// fires once per gesture.
		if (mUnderTouch && mPullToRefresh && mStatus == PTR_STATUS_PREPARE
				&& pos >= mHeaderHeight * mRatioOfHeaderHeightToRefresh) {
			performRefresh();
		}
	}

	/**
	 * 松手: 拉够了就刷新, 否则收回
	 */
	private void onRelease() {
		// With a 100px header and ratio 1.2, releasing at 130 refreshes, while releasing at 110
		// closes the header.
		if (mStatus == PTR_STATUS_PREPARE && mCurrentPos >= mHeaderHeight * mRatioOfHeaderHeightToRefresh) {
			performRefresh();
		}
		if (mStatus == PTR_STATUS_LOADING && mKeepHeaderWhenRefresh) {
			// A refreshing header settles at no more than its full height, so an overpull to 130
			// springs back to 100.
			animateTo(Math.min(mCurrentPos, mHeaderHeight), mDurationToClose);
		} else {
			// After a completed refresh the close uses the longer header duration; otherwise the
			// short one.
			animateTo(0, mStatus == PTR_STATUS_COMPLETE ? mDurationToCloseHeader : mDurationToClose);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (!isEnabled() || mContent == null || mHeaderView == null) {
			return super.dispatchTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mDownY = ev.getY();
				mPulling = false;
				// Down also reaches the children, so their taps and scrolls start normally;
				// returning true keeps the gesture's later events coming here.
				super.dispatchTouchEvent(ev);
				return true;
			case MotionEvent.ACTION_MOVE:
				// A pull starts only from idle, after a downward move past touch slop, and only if
				// the handler agrees; with no PtrHandler, no pull ever starts.
				if (!mPulling && mStatus == PTR_STATUS_INIT && ev.getY() - mDownY > mTouchSlop
						&& mPtrHandler != null
						&& mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView)) {
					mPulling = true;
					mUnderTouch = true;
					// The offset is measured from where the pull began, so the header does not
					// jump by the slop distance.
					mPullStartY = ev.getY();
					stopAnimation();
					// 子视图不再接收这次触摸
					MotionEvent cancel = MotionEvent.obtain(ev);
					// A copy is turned into ACTION_CANCEL, leaving the original event unchanged;
					// recycle returns the copy to the pool.
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.dispatchTouchEvent(cancel);
					cancel.recycle();
					mStatus = PTR_STATUS_PREPARE;
					for (PtrUIHandler handler : mPtrUIHandlers) {
						handler.onUIRefreshPrepare(this);
					}
				}
				if (mPulling) {
					movePos((int) ((ev.getY() - mPullStartY) / mResistance));
					return true;
				}
				return super.dispatchTouchEvent(ev);
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Cancel releases a pull just as up does, so an interrupted drag still refreshes
				// or closes.
				if (mPulling) {
					mPulling = false;
					mUnderTouch = false;
					onRelease();
					return true;
				}
				return super.dispatchTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
		int innerWidth = width - getPaddingLeft() - getPaddingRight();
		int innerHeight = height - getPaddingTop() - getPaddingBottom();
		if (mHeaderView != null) {
			// The header's natural height, read here, sets both the refresh threshold and how far
			// it hides above the top.
			mHeaderView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			mHeaderHeight = mHeaderView.getMeasuredHeight();
		}
		if (mContent != null) {
			// Content always fills the inner area, so moving it down pushes its bottom past the
			// container rather than shrinking it.
			mContent.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		// autoRefresh() 在头部测量之前被调用: 现在显示头部
		if (mPendingShowHeader && mHeaderHeight > 0) {
			mPendingShowHeader = false;
			// Only while still refreshing; the position is set directly, with no animation.
			if (mStatus == PTR_STATUS_LOADING) {
				mCurrentPos = mHeaderHeight;
			}
		}
		if (mHeaderView != null) {
			// The header sits just above the content: fully hidden at offset 0 and fully shown at
			// an offset equal to its height.
			mHeaderView.layout(left, top + mCurrentPos - mHeaderHeight,
					left + mHeaderView.getMeasuredWidth(), top + mCurrentPos);
		}
		if (mContent != null) {
			mContent.layout(left, top + mCurrentPos, left + mContent.getMeasuredWidth(),
					top + mCurrentPos + mContent.getMeasuredHeight());
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops a running animator so it no longer moves the views once detached.
		stopAnimation();
	}
}
