/*
 * Shows a bottom action sheet with a NumberPicker over the bank names in the bank_name string
 * array. Pressing OK closes the dialog and passes the chosen name to the listener, if one is set.
 * The constructor builds the dialog, and show() displays it.
 */
package com.privinia.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.fenvanor.invest.R;
import com.privinia.views.numberpicker.NumberPicker;

public class BankActionSheet extends ActionSheet{

	private NumberPicker number_bank;
	private Button btn_ok;
	private Dialog dialog;

	public interface OnSheetListener{
		public void onSheet(String content);
	};
	private OnSheetListener mOnSheetListener;
	public void setOnSheetListener(OnSheetListener onSheetListener) {
		mOnSheetListener = onSheetListener;
	}

	public BankActionSheet(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context); 
		View layout = inflater.inflate(R.layout.view_bank, null);
		number_bank = (NumberPicker) layout.findViewById(R.id.num_bank);
		btn_ok = (Button) layout.findViewById(R.id.btn_ok);

		// The picker holds indices 0 to length-1, and the formatter maps each index to its bank
		// name. With three names, the values are 0, 1 and 2.
		final String[] banks = context.getResources().getStringArray(R.array.bank_name);
		
		number_bank.setMinValue(0);
		number_bank.setMaxValue(banks.length-1);
		number_bank.setFocusable(true);
		number_bank.setFocusableInTouchMode(true);
		
		number_bank.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int value) {
				// Each picker value is an index into banks, so the labels stay in the array's
				// order.
				return banks[value];
			}
		});


		// The dialog is built here but not shown until show() is called.
		dialog = ActionSheet.showActionSheet(context, layout);
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog closes before the listener runs, even when no listener is set.
				dialog.dismiss();
				if(mOnSheetListener != null){
					// The picker's current value is the chosen index. A value of 1 with banks
					// {A,B,C} sends "B".
					String bank = banks[number_bank.getValue()];
					mOnSheetListener.onSheet(bank);
				}
			}
		});
	}

	public void show() {
		dialog.show();
	}

}
