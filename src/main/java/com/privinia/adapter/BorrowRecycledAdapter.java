/*
 * Renders each BorrowRecycledItem into a row from item_borrow_recyled, and reuses a recycled row
 * when one is given. Annual rate, deadline, total sum and real amount each become an HTML fragment
 * with a large value and a smaller unit, and the title is plain text. The deadline's unit is
 * chosen from the item's getIsDayThe flag, and the unit strings are read from resources through
 * the stored context.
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
import com.privinia.entity.BorrowRecycledItem;
import com.privinia.utils.ViewHolder;

import java.util.List;

public class BorrowRecycledAdapter extends ArrayAdapter<BorrowRecycledItem> {

	private LayoutInflater mInflater;
	
	private Context mContext;
	
	public BorrowRecycledAdapter(Context context, List<BorrowRecycledItem> objects) {
		// Id 0 is passed because the row is inflated in getView, not by ArrayAdapter's default
		// view.
		super(context, 0, objects);
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BorrowRecycledItem recycledItem = getItem(position);

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_borrow_recyled, null);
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
				+ recycledItem.getAnnualRate()
				+ "</font></big><small><font color='#ffb0b0b0'>%<font></small>";
		tv_rate.setText(Html.fromHtml(rate));

		// Only a flag value of exactly 1 takes the i_mouth unit, and every other value takes
		// i_day. For example, deadline 12 with flag 1 shows "12" plus the i_mouth text, while flag
		// 2 shows "12" plus i_day.
		String deadline = null;
		
		if (recycledItem.getIsDayThe() == 1) {
		
			deadline = "<big><font color='#3b3b3b'>"
					+ recycledItem.getDeadline()
					+ "</font></big><small><font color='#ffb0b0b0'>"
					+ mContext.getString(R.string.i_mouth) + "<font></small>";
		} else {
			deadline = "<big><font color='#3b3b3b'>"
					+ recycledItem.getDeadline()
					+ "</font></big><small><font color='#ffb0b0b0'>"
					+ mContext.getString(R.string.i_day) + "<font></small>";
		}
		
		tv_deadline.setText(Html.fromHtml(deadline));

		// Read once for the two money fields that follow.
		String unit = mContext.getString(R.string.i_yuan);
		
		// getForTotalSum goes to tv_sum and getRealAmount goes to tv_for_sum, so keep this pairing
		// in mind when editing either view.
		String sum = "<big><font color='#3b3b3b'>"
				+ recycledItem.getForTotalSum()
				+ "</font></big><small><font color='#ffb0b0b0'>" + unit
				+ "</font></small>";
		
		tv_sum.setText(Html.fromHtml(sum));
		
		String for_sum = "<big><font color='#3b3b3b'>"
				+ recycledItem.getRealAmount()
				+ "</font></big><small><font color='#ffb0b0b0'>" + unit
				+ "</font></small>";
		tv_for_sum.setText(Html.fromHtml(for_sum));
		
		tv_title.setText(recycledItem.getBorrowTitle());		
		
		return convertView;
	}
}
