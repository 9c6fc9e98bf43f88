/*
 * Draws a circular progress ring: a full grey rim, an orange arc from twelve o'clock whose sweep
 * follows the percentage, and one centred line of text. The setters only store a value and
 * invalidate. Stroke width, bounds and text size are recomputed from the current size on every
 * draw, so the wheel scales with whatever size layout gives it.
 */
package com.privinia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条, 中间显示文字
 */
public class ProgressWheel extends View {

	private int mProgress = 0;
	private String mText = "";
	private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mBounds = new RectF();

	public ProgressWheel(Context context) {
		this(context, null);
	}

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRimPaint.setStyle(Paint.Style.STROKE);
		mRimPaint.setColor(0xFFDDDDDD);
		mBarPaint.setStyle(Paint.Style.STROKE);
		mBarPaint.setColor(0xFFFE8B30);
		mTextPaint.setColor(0xFF666666);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * 设置进度, 百分比 0-100
	 */
	public void setProgress(int progress) {
		mProgress = progress;
		invalidate();
	}

	/**
	 * 设置进度条颜色
	 */
	public void setBarColor(int color) {
		mBarPaint.setColor(color);
		invalidate();
	}

	/**
	 * 设置中间的文字
	 */
	public void setText(String text) {
		mText = text == null ? "" : text;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The default is 56dp. The smaller resolved side is used for both dimensions, which keeps
		// the view square.
		int defaultSize = (int) (56 * getResources().getDisplayMetrics().density);
		int size = Math.min(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
		setMeasuredDimension(size, size);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		// The stroke is a twelfth of the side, so a 120px view gets a 10px stroke.
		float barWidth = size / 12;
		mRimPaint.setStrokeWidth(barWidth);
		mBarPaint.setStrokeWidth(barWidth);
		// A stroke straddles its path, so insetting by half the stroke keeps it inside the view; a
		// 120px view gives bounds from 5 to 115.
		float left = (getWidth() - size) / 2 + barWidth / 2;
		float top = (getHeight() - size) / 2 + barWidth / 2;
		mBounds.set(left, top, left + size - barWidth, top + size - barWidth);
		canvas.drawArc(mBounds, 0, 360, false, mRimPaint);
		// The sweep is progress times 3.6 degrees clockwise from the top, so 25 sweeps 90 degrees.
		canvas.drawArc(mBounds, -90, mProgress * 360f / 100, false, mBarPaint);

		mTextPaint.setTextSize(size / 5);
		// Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
		// until the text's vertical middle sits at the view centre.
		float textY = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
		canvas.drawText(mText, getWidth() / 2f, textY, mTextPaint);
	}
}
