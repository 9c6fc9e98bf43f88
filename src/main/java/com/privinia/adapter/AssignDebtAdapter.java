/*
 * Binds each AssignDebtItem in the backing list to a row inflated from item_assign_debt, and
 * reuses the recycled row when the list passes one in. Rate, deadline, real amount and the
 * getHasPI value are each built as a small HTML fragment (a big number, then a smaller unit) and
 * rendered through Html.fromHtml. The title is set as plain text, and the pay mode is looked up by
 * index in the pay_mode string array. The context and resources kept by the constructor supply the
 * unit strings and that array on every call.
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
import com.privinia.entity.AssignDebtItem;
import com.privinia.utils.ViewHolder;

import java.util.List;

public class AssignDebtAdapter extends ArrayAdapter<AssignDebtItem> {

	private LayoutInflater mInflater;

	private Context mContext;

	private Resources mResources;

	public AssignDebtAdapter(Context context,
			List<AssignDebtItem> objects) {
		// Layout resource 0 is passed because getView inflates its own row and never uses
		// ArrayAdapter's default text view binding.
		super(context, 0, objects);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mResources = context.getResources();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AssignDebtItem assignDebtItem = getItem(position);

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_assign_debt, null);
		}

		TextView tv_rate = ViewHolder.get(convertView, R.id.tv_rate);
		TextView tv_deadline = ViewHolder.get(convertView,
				R.id.tv_deadline);
		TextView tv_sum = ViewHolder.get(convertView, R.id.tv_sum);
		TextView tv_title = ViewHolder.get(convertView,
				R.id.tv_title);
		TextView tv_for_sum = ViewHolder.get(convertView,
				R.id.tv_for_sum);
		TextView tv_pay_mode = ViewHolder.get(convertView,
				R.id.tv_pay_mode);

		// Each figure goes inside big, and its unit inside small, so for example an annual rate of
		// 12.5 shows a large "12.5" followed by a smaller "%".
		String rate = "<big><font color='#3b3b3b'>"
				+ assignDebtItem.getAnnualRate()
				+ "</font></big><small><font color='#ffb0b0b0'>%<font></small>";
		tv_rate.setText(Html.fromHtml(rate));

		String deadline = "<big><font color='#3b3b3b'>"
				+ assignDebtItem.getDeadline()
				+ "</font></big><small><font color='#ffb0b0b0'>"
				+ mContext.getString(R.string.i_mouth) + "<font></small>";
		tv_deadline.setText(Html.fromHtml(deadline));

		// Read once and shared by the two money fields below, so both show the same currency unit.
		String unit = mContext.getString(R.string.i_yuan);

		String sum = "<big><font color='#3b3b3b'>"
				+ assignDebtItem.getRealAmount()
				+ "</font></big><small><font color='#ffb0b0b0'>" + unit
				+ "</font></small>";
		tv_sum.setText(Html.fromHtml(sum));

		String for_sum = "<big><font color='#3b3b3b'>"
				+ assignDebtItem.getHasPI()
				+ "</font></big><small><font color='#ffb0b0b0'>" + unit
				+ "</font></small>";
		tv_for_sum.setText(Html.fromHtml(for_sum));

		tv_title.setText(assignDebtItem.getBorrowTitle());


		// getPaymentMode must be a valid index into the pay_mode array, otherwise the lookup
		// throws ArrayIndexOutOfBoundsException and the row is not drawn.
		tv_pay_mode.setText(mResources.getStringArray(
				R.array.pay_mode)[assignDebtItem.getPaymentMode()]);
		return convertView;
	}
}
