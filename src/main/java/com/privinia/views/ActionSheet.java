/*
 * Wraps a given layout in a Dialog styled as an action sheet. The dialog spans the screen width,
 * sits at the bottom and closes on an outside touch. It is returned without being shown.
 */
package com.privinia.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenvanor.invest.R;

public class ActionSheet {
	
	public static Dialog showActionSheet(Context context, View layout) {
		final Dialog dlg = new Dialog(context, R.style.ActionSheet);

		Window w = dlg.getWindow();

		w.setContentView(layout);

		WindowManager.LayoutParams lp = w.getAttributes();
		// The context is cast to Activity to read the display, so callers must pass an Activity.
		Display display = ((Activity)context).getWindow().getWindowManager().getDefaultDisplay();
		lp.x = 0;
		lp.y = -1000;// 显示在底部
		lp.gravity = Gravity.BOTTOM;
		lp.width = display.getWidth(); // 设置宽度
		dlg.getWindow().setAttributes(lp);
		// 设置点击对话框之外的地方是否可以让对话框消失
		dlg.setCanceledOnTouchOutside(true);

		return dlg;
	}

}
