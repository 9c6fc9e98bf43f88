/*
 * A vertical picker over the inclusive range minValue..maxValue that shows the previous, current
 * and next value. refresh() redraws all three rows from mValue and blanks any neighbour outside
 * the range. The setters clamp and redraw without notifying. Only user steps through changeValue
 * reach the listener, with one call per step. A touch that ends without passing touch slop counts
 * as a tap on the top or bottom third; a longer one is a drag, stepped in row heights from a
 * moving anchor.
 */
package com.privinia.views.numberpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字选择器</br>
 * Shows the previous, current and next value in three rows. A tap on the upper third of the
 * view selects the previous value, a tap on the lower third the next one; dragging up or down
 * moves one value per row. Values do not wrap around.
 */
public class NumberPicker extends LinearLayout {

	/**
	 * 把值变成显示的文字
	 */
	public interface Formatter {
		String format(int value);
	}

	/**
	 * 用户改变了值
	 */
	public interface OnValueChangeListener {
		void onValueChange(NumberPicker picker, int oldVal, int newVal);
	}

	private int mMinValue = 0;
	private int mMaxValue = 0;
	private int mValue = 0;
	private Formatter mFormatter;
	private OnValueChangeListener mOnValueChangeListener;

	private TextView mPrevText, mCurrentText, mNextText;
	private int mRowHeight;
	private int mTouchSlop;
	private float mDownY;
	private float mStepY;
	private boolean mDragging;

	public NumberPicker(Context context) {
		this(context, null);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Each row is 40dp. The same height is the drag distance for one step.
		mRowHeight = (int) (40 * getResources().getDisplayMetrics().density);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mPrevText = addRow(16, Color.GRAY);
		mCurrentText = addRow(20, Color.BLACK);
		mNextText = addRow(16, Color.GRAY);
		refresh();
	}

	private TextView addRow(int textSizeSp, int color) {
		TextView textView = new TextView(getContext());
		textView.setGravity(Gravity.CENTER);
		textView.setSingleLine(true);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
		textView.setTextColor(color);
		addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, mRowHeight));
		return textView;
	}

	public void setMinValue(int minValue) {
		mMinValue = minValue;
		if (mValue < mMinValue) {
			mValue = mMinValue;
		}
		refresh();
	}

	public void setMaxValue(int maxValue) {
		mMaxValue = maxValue;
		if (mValue > mMaxValue) {
			mValue = mMaxValue;
		}
		refresh();
	}

	public void setFormatter(Formatter formatter) {
		mFormatter = formatter;
		refresh();
	}

	public void setOnValueChangedListener(OnValueChangeListener onValueChangeListener) {
		mOnValueChangeListener = onValueChangeListener;
	}

	/**
	 * 设置当前值(不通知监听器), 超出范围时取最近的边界
	 */
	public void setValue(int value) {
		// Clamps into the range: with min 1 and max 12, setValue(15) stores 12 and setValue(-3)
		// stores 1.
		mValue = Math.max(mMinValue, Math.min(mMaxValue, value));
		refresh();
	}

	public int getValue() {
		return mValue;
	}

	private String formatValue(int value) {
		// Neighbours past either end show as blank instead of wrapping, so at the minimum the
		// upper row is empty.
		if (value < mMinValue || value > mMaxValue) {
			return "";
		}
		return mFormatter != null ? mFormatter.format(value) : String.valueOf(value);
	}

	private void refresh() {
		mPrevText.setText(formatValue(mValue - 1));
		mCurrentText.setText(formatValue(mValue));
		mNextText.setText(formatValue(mValue + 1));
	}

	/**
	 * 用户把值改动一步(delta 为 1 或 -1)
	 */
	private void changeValue(int delta) {
		int newValue = mValue + delta;
		// A step past either bound is dropped without a listener call, so a drag held at an end
		// simply stops.
		if (newValue < mMinValue || newValue > mMaxValue) {
			return;
		}
		int oldValue = mValue;
		mValue = newValue;
		refresh();
		if (mOnValueChangeListener != null) {
			mOnValueChangeListener.onValueChange(this, oldValue, newValue);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mDownY = event.getY();
				// mStepY is the anchor for drag steps: it starts at the down point and moves one
				// row height for each step taken.
				mStepY = mDownY;
				mDragging = false;
				return true;
			case MotionEvent.ACTION_MOVE:
				// The touch becomes a drag only after moving more than touch slop; the parent is
				// then told not to intercept, so a scrolling parent cannot take the gesture.
				if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
					mDragging = true;
					if (getParent() != null) {
						getParent().requestDisallowInterceptTouchEvent(true);
					}
				}
				if (mDragging) {
					// 手指上移一行 = 下一个值
					while (event.getY() - mStepY <= -mRowHeight) {
						mStepY -= mRowHeight;
						changeValue(1);
					}
					while (event.getY() - mStepY >= mRowHeight) {
						mStepY += mRowHeight;
						changeValue(-1);
					}
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (!mDragging) {
					float y = event.getY();
					// A tap in the middle third changes nothing. On a 120px-tall view, y below 40
					// steps back and y of 80 or more steps forward.
					if (y < getHeight() / 3f) {
						changeValue(-1);
					} else if (y >= getHeight() * 2 / 3f) {
						changeValue(1);
					}
				}
				mDragging = false;
				return true;
			case MotionEvent.ACTION_CANCEL:
				mDragging = false;
				return true;
		}
		return super.onTouchEvent(event);
	}
}
