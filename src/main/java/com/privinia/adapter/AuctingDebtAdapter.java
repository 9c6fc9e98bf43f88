/*
 * Fills a row from item_aucting_debt for each AuctingDebtItem, and reuses the recycled row when
 * the list supplies one. Rate, auction base price and debt sum are built as HTML fragments, each a
 * large number followed by a smaller "%" or currency unit, with the sum in a separate highlight
 * colour. The borrower name appears only as processed by UIHelper.asterisk, and the status label
 * comes from the debt_status string array. The context and resources kept by the constructor
 * provide the unit string and that array.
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
import com.privinia.entity.AuctingDebtItem;
import com.privinia.utils.UIHelper;
import com.privinia.utils.ViewHolder;

import java.util.List;

public class AuctingDebtAdapter extends ArrayAdapter<AuctingDebtItem> {

	private LayoutInflater mInflater;

	private Resources mResources;

	private Context mContext;

	public AuctingDebtAdapter(Context context,
			List<AuctingDebtItem> auctingDebtItems) {
		// Id 0 is passed because getView inflates the row itself and never uses the adapter's
		// default view binding.
		super(context, 0, auctingDebtItems);
		mInflater = LayoutInflater.from(context);
		mResources = context.getResources();
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AuctingDebtItem debtItem = getItem(position);

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_aucting_debt, null);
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

		// One lookup of the currency unit serves both money fields below.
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

		// The figure inside the first font tag is the debt sum, and it is the only value here
		// given the highlight colour instead of the darker text colour.
		String sum = "<big><font color='#fe8b30'>"
				+ debtItem.getDebtSum()
				+ "</font></big><small><font color='#b0b0b0'>" + unit
				+ "</font></small>";

		tv_sum.setText(Html.fromHtml(sum));
		// The name goes through UIHelper.asterisk, so the row shows that method's output rather
		// than the raw name.
		tv_name.setText(UIHelper.asterisk(debtItem.getBorrowerName()));

		tv_title.setText(debtItem.getBorrowTitle());

		// The status code is used directly as an array index, so it has to lie within debt_status
		// or an ArrayIndexOutOfBoundsException is thrown.
		tv_pay_mode.setText(mResources.getStringArray(
				R.array.debt_status)[debtItem.getDebtStatus()]);

		return convertView;
	}
}
