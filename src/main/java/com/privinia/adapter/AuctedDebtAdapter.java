/*
 * Renders each MyDebtItem into a row from item_aucted_debt, and reuses a recycled row when one is
 * given. Annual rate, auction base price and debt sum are shown as HTML with a large figure and a
 * small "%" or currency unit, with the debt sum in its own highlight colour. The borrower name is
 * passed through UIHelper.asterisk before display, and the status label is picked from the
 * debt_status array by index. Every call sets all six views again, so nothing from a previously
 * bound item stays visible in a reused row.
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
import com.privinia.entity.MyDebtItem;
import com.privinia.utils.UIHelper;
import com.privinia.utils.ViewHolder;

import java.util.List;

public class AuctedDebtAdapter extends ArrayAdapter<MyDebtItem> {

	private LayoutInflater mInflater;

	private Resources mResources;

	private Context mContext;

	public AuctedDebtAdapter(Context context,
			List<MyDebtItem> myDebt) {
		// Resource id 0 is passed because rows are inflated here in getView rather than by
		// ArrayAdapter.
		super(context, 0, myDebt);
		mInflater = LayoutInflater.from(context);
		mResources = context.getResources();
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyDebtItem debtItem = getItem(position);

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_aucted_debt, null);
		}
		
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

		// Fetched once and used for both the base price and the debt sum.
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
		// The raw borrower name is never put on screen, only the string UIHelper.asterisk returns
		// for it.
		tv_name.setText(UIHelper.asterisk(debtItem.getBorrowerName()));

		tv_title.setText(debtItem.getBorrowTitle());

		// Despite its id, tv_pay_mode shows the debt status here, and getDebtStatus must be a
		// valid index into debt_status or the lookup throws.
		tv_pay_mode.setText(mResources.getStringArray(
				R.array.debt_status)[debtItem.getDebtStatus()]);
		return convertView;
	}
}
