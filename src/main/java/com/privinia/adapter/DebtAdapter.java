/*
 * Fills a row from item_debt for each DebtItem, and reuses the recycled row when the list passes
 * one in. Rate, auction base price and debt sum are HTML fragments with a large figure and a small
 * "%" or currency unit, with the sum in a distinct highlight colour. The name shown is the
 * alienator name passed through UIHelper.asterisk, and the status label is picked from debt_status
 * by index.
 */
package com.privinia.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.DebtItem;
import com.privinia.utils.UIHelper;
import com.privinia.utils.ViewHolder;

import java.util.List;

public class DebtAdapter extends ArrayAdapter<DebtItem> {

	private LayoutInflater mInflater;

	private Resources mResources;
	
	private Context mContext;

	public DebtAdapter(Context context,
			List<DebtItem> debtItems) {
		// Id 0 is passed because rows are inflated in getView rather than by ArrayAdapter.
		super(context, 0, debtItems);
		mInflater = LayoutInflater.from(context);
		mResources = context.getResources();
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DebtItem debtItem = getItem(position);

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_debt, null);
		}

		TextView tv_rate = ViewHolder.get(convertView, R.id.tv_rate);
		TextView tv_base = ViewHolder.get(convertView, R.id.tv_base);
		TextView tv_sum = ViewHolder.get(convertView, R.id.tv_sum);
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		TextView tv_title = ViewHolder.get(convertView,
				R.id.tv_title);
		TextView tv_pay_mode = ViewHolder.get(convertView,
				R.id.tv_pay_mode);
		
		// Shared by the base price and debt sum fragments below.
		String unit = mContext.getString(R.string.i_yuan);

		String rate = "<big><font color='#3b3b3b'>"
				+ debtItem.getAnnualRate()
				+ "</font></big><small><font color='#b0b0b0'>%<font></small>";
		tv_rate.setText(Html.fromHtml(rate));

		String base = "<big><font color='#3b3b3b'>"
				+ debtItem.getAuctionBasePrice()
				+ "</font></big><small><font color='#b0b0b0'>"
				+ unit
				+ "</font></small>";
		tv_base.setText(Html.fromHtml(base));

		String sum = "<big><font color='#fe8b30'>"
				+ debtItem.getDebtSum()
				+ "</font></big><small><font color='#b0b0b0'>" + unit
				+ "</font></small>";

		tv_sum.setText(Html.fromHtml(sum));
		// This row shows the alienator name, not a borrower name, and only in the form
		// UIHelper.asterisk returns.
		tv_name.setText(UIHelper.asterisk(debtItem.getAlienatorName()));

		tv_title.setText(debtItem.getBorrowTitle());

		// getDebtStatus has to be a valid index into debt_status, otherwise
		// ArrayIndexOutOfBoundsException is thrown while binding the row.
		tv_pay_mode.setText(mResources.getStringArray(
				R.array.debt_status)[debtItem.getDebtStatus()]);

		return convertView;
	}
}
