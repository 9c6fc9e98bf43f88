/*
 * Binds each BorrowRecycleItem to a row from item_borrow_recyle, and reuses the recycled row when
 * available. Annual rate, deadline, total sum and real amount are rendered as HTML with a large
 * number and a small unit, and the title is plain text. The deadline's unit depends on the item's
 * getIsDayThe flag, and the rest of the unit text comes from string resources read through the
 * stored context.
 */
package com.privinia.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.BorrowRecycleItem;
import com.privinia.utils.ViewHolder;

import java.util.List;

public class BorrowRecycleAdapter extends ArrayAdapter<BorrowRecycleItem> {

	private LayoutInflater mInflater;
	
	private Context mContext;
	
	public BorrowRecycleAdapter(Context context, List<BorrowRecycleItem> objects) {
		// Resource id 0 is passed because getView inflates item_borrow_recyle itself.
		super(context, 0, objects);
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BorrowRecycleItem recycleItem = getItem(position);

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_borrow_recyle, null);
		}

		TextView tv_rate = ViewHolder.get(convertView, R.id.tv_rate);
		TextView tv_deadline = ViewHolder.get(convertView,
				R.id.tv_deadline);
		TextView tv_sum = ViewHolder.get(convertView, R.id.tv_sum);
		TextView tv_title = ViewHolder.get(convertView,
				R.id.tv_title);
		TextView tv_for_sum = ViewHolder.get(convertView,
				R.id.tv_for_sum);

		String rate = "<big><font color='#3b3b3b'>"
				+ recycleItem.getAnnualRate()
				+ "</font></big><small><font color='#ffb0b0b0'>%<font></small>";
		tv_rate.setText(Html.fromHtml(rate));

		// The flag picks the unit text: only the value 1 takes the i_mouth string, and any other
		// value, including 0, takes i_day. For example, deadline 3 with flag 1 shows a large "3"
		// followed by the i_mouth text, and the same deadline with flag 0 is followed by the i_day
		// text.
		String deadline = null;
		
		if (recycleItem.getIsDayThe() == 1) {
		
			deadline = "<big><font color='#3b3b3b'>"
					+ recycleItem.getDeadline()
					+ "</font></big><small><font color='#ffb0b0b0'>"
					+ mContext.getString(R.string.i_mouth) + "<font></small>";
		} else {
			deadline = "<big><font color='#3b3b3b'>"
					+ recycleItem.getDeadline()
					+ "</font></big><small><font color='#ffb0b0b0'>"
					+ mContext.getString(R.string.i_day) + "<font></small>";
		}
		
		tv_deadline.setText(Html.fromHtml(deadline));

		String unit = mContext.getString(R.string.i_yuan);
		
		// tv_sum shows getForTotalSum, while tv_for_sum below shows getRealAmount, so the pairing
		// of views to getters is the reverse of what their ids suggest.
		String sum = "<big><font color='#3b3b3b'>"
				+ recycleItem.getForTotalSum()
				+ "</font></big><small><font color='#ffb0b0b0'>" + unit
				+ "</font></small>";
		
		tv_sum.setText(Html.fromHtml(sum));
		
		String for_sum = "<big><font color='#3b3b3b'>"
				+ recycleItem.getRealAmount()
				+ "</font></big><small><font color='#ffb0b0b0'>" + unit
				+ "</font></small>";
		tv_for_sum.setText(Html.fromHtml(for_sum));
		
		// The title is set as plain text, so any markup in it is displayed literally instead of
		// being rendered.
		tv_title.setText(recycleItem.getBorrowTitle());		
		
		return convertView;
	}
}
