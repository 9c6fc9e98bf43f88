/*
 * Shows a bottom action sheet whose NumberPicker lists the given BankItem objects, each labelled
 * with its bank name and branch name. Pressing OK closes the dialog and passes the selected
 * BankItem to the listener, if one is set. The constructor builds the dialog, and show() displays
 * it.
 */
package com.privinia.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.fenvanor.invest.R;
import com.privinia.entity.BankItem;
import com.privinia.views.numberpicker.NumberPicker;

import java.util.List;

public class BindBankActionSheet extends ActionSheet{

	private NumberPicker number_bank;
	private Button btn_ok;
	private Dialog dialog;

	public interface OnSheetListener{
		public void onSheet(BankItem item);
	};
	private OnSheetListener mOnSheetListener;
	public void setOnSheetListener(OnSheetListener onSheetListener) {
		mOnSheetListener = onSheetListener;
	}

	public BindBankActionSheet(Context context,final List<BankItem> bankItems) {
		LayoutInflater inflater = LayoutInflater.from(context); 
		View layout = inflater.inflate(R.layout.view_bank, null);
		number_bank = (NumberPicker) layout.findViewById(R.id.num_bank);
		btn_ok = (Button) layout.findViewById(R.id.btn_ok);

		number_bank.setMinValue(0);
		// The picker spans the indices of bankItems, so the list needs at least one item. With two
		// items, the values are 0 and 1.
		number_bank.setMaxValue(bankItems.size()-1);
		number_bank.setFocusable(true);
		number_bank.setFocusableInTouchMode(true);
		
		number_bank.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int value) {
				BankItem bankItem = bankItems.get(value);
				// The label is the bank name and the branch name joined by a space, such as "BankA
				// Central". Null parts appear as the text null.
				return bankItem.getBankName()+" "+bankItem.getBranchBankName();
			}
		});

		// The dialog is created now but only shown when show() is called.
		dialog = ActionSheet.showActionSheet(context, layout);
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog closes first, whether or not a listener is set.
				dialog.dismiss();
				if(mOnSheetListener != null){
					// The picker value is used directly as the list index, so the list must not
					// shrink while the sheet is open.
					BankItem bank = bankItems.get(number_bank.getValue());
					mOnSheetListener.onSheet(bank);
				}
			}
		});
	}
	
	public void show(){
		dialog.show();
	}

}
