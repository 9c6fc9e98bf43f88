/*
 * A small indicator dot whose look comes entirely from its background resource; it asks for an 8dp
 * square scaled by screen density.
 */
package com.privinia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图的指示点, 固定 8dp 大小
 */
public class DotView extends View {

	private int mSize;

	public DotView(Context context) {
		this(context, null);
	}

	public DotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// At density 2.0 this gives 16 pixels; the cast drops any fraction.
		mSize = (int) (8 * getResources().getDisplayMetrics().density);
	}

	/**
	 * 设置点的背景图
	 */
	public void setDotBackground(int resId) {
		setBackgroundResource(resId);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// resolveSize keeps the 8dp size unless the parent's spec is exact or caps it lower, so
		// EXACTLY 20px yields 20.
		setMeasuredDimension(resolveSize(mSize, widthMeasureSpec), resolveSize(mSize, heightMeasureSpec));
	}
}
