/*
 * A TextView that shows a number with exactly two decimals through setValue.
 */
package com.privinia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 显示金额的TextView, 保留两位小数
 */
public class MagicTextView extends TextView {

	public MagicTextView(Context context) {
		this(context, null);
	}

	public MagicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 显示金额, 如 1234.5 显示为 "1234.50"; 再次调用替换原来的值
	 */
	public void setValue(double value) {
		// Locale.US keeps a dot as the decimal separator on any device locale; negatives keep
		// their sign, so -0.5 shows "-0.50".
		setText(String.format(Locale.US, "%.2f", value));
	}
}
