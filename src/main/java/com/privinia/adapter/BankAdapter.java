/*
 * Turns each BankItem into a row from item_bank showing the card number, bank name, branch name
 * and a location line, and reuses a recycled row when one is passed in. All four fields are plain
 * text taken straight from the item's getters.
 */
package com.privinia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.BankItem;
import com.privinia.utils.ViewHolder;

import java.util.List;

public class BankAdapter extends ArrayAdapter<BankItem> {

	private LayoutInflater mInflater;

	public BankAdapter(Context context,
			List<BankItem> bankItems) {
		// Id 0 is passed because the row layout is inflated in getView instead of by ArrayAdapter.
		super(context, 0, bankItems);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BankItem bankItem = getItem(position);

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_bank, null);
		}

		TextView tv_bank_code = ViewHolder.get(convertView,
				R.id.tv_bank_code);
		TextView tv_bank_name = ViewHolder.get(convertView,
				R.id.tv_bank_name);
		TextView tv_bank_sub = ViewHolder.get(convertView,
				R.id.tv_sub_bank);
		TextView tv_bank_city = ViewHolder.get(convertView,
				R.id.tv_bank_city);
		
		tv_bank_code.setText(bankItem.getCardNo());
		
		tv_bank_name.setText(bankItem.getBankName());
		tv_bank_sub.setText(bankItem.getBranchBankName());
		
		// Province and city are joined with no separator, and string concatenation turns a null
		// part into the literal text "null".
		tv_bank_city.setText(bankItem.getProvinceName() + bankItem.getCityName());

		return convertView;
	}
}
