/*
 * Binds each BorrowTenderInItem to a row from item_borrow_tender_in, and reuses a recycled row
 * when one is supplied. Rate, deadline and borrow amount are HTML fragments with a large number
 * and a small unit, with the deadline's unit chosen by the getIsDayThe flag. A ProgressWheel shows
 * the item's schedule value as its progress and label, and its bar colour changes only when that
 * value is exactly 100. The pay mode label comes from the pay_mode array by index, using the
 * resources kept by the constructor.
 */
package com.privinia.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.BorrowTenderInItem;
import com.privinia.utils.ViewHolder;
import com.privinia.views.ProgressWheel;

import java.util.List;

public class BorrowTenderInAdapter extends ArrayAdapter<BorrowTenderInItem>{

	private LayoutInflater mLayoutInflater;
	
	private Context mContext;
	
	private Resources mResources;
	
	public BorrowTenderInAdapter(Context context, List<BorrowTenderInItem> tenders) {
		// Resource id 0 is passed because getView inflates the tender row itself.
		super(context, 0, tenders);
		mLayoutInflater = LayoutInflater.from(context);
		mContext = context;
		mResources = context.getResources();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BorrowTenderInItem tenderInItem = getItem(position);

		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_borrow_tender_in, null);
		}

		TextView tv_rate = ViewHolder.get(convertView, R.id.tv_rate);
		TextView tv_deadline = ViewHolder.get(convertView,
				R.id.tv_deadline);
		TextView tv_sum = ViewHolder.get(convertView, R.id.tv_sum);
		ProgressWheel pb_progress = ViewHolder.get(convertView, R.id.pb_progress);
		TextView tv_title = ViewHolder.get(convertView,
				R.id.tv_title);
		TextView tv_pay_mode = ViewHolder.get(convertView,
				R.id.tv_pay_mode);

		String rate = "<big><font color='#3b3b3b'>"
				+ tenderInItem.getAnnualRate()
				+ "</font></big><small><font color='#ffb0b0b0'>%<font></small>";
		tv_rate.setText(Html.fromHtml(rate));

		String deadline = null;
		
		
		// A flag of exactly 1 selects the i_mouth unit, and any other value selects i_day, so a
		// deadline of 6 reads "6" plus one of those two strings.
		if (tenderInItem.getIsDayThe() == 1) {
			deadline = "<big><font color='#3b3b3b'>" + tenderInItem.getDeadline()
					+ "</font></big><small><font color='#ffb0b0b0'>"
					+ mContext.getString(R.string.i_mouth) + "<font></small>";
		} else {
			deadline = "<big><font color='#3b3b3b'>" + tenderInItem.getDeadline()
					+ "</font></big><small><font color='#ffb0b0b0'>"
					+ mContext.getString(R.string.i_day) + "<font></small>";
		}

        tv_deadline.setText(Html.fromHtml(deadline));

		String unit = mContext.getString(R.string.i_yuan);
		
		String sum = "<big><font color='#3b3b3b'>"
				+ tenderInItem.getBorrowAmount()
				+ "</font></big><small><font color='#ffb0b0b0'>" + unit
				+ "</font></small>";
		tv_sum.setText(Html.fromHtml(sum));
		
		// The cast drops any fraction, so for example a schedule of 99.6 becomes 99 for the wheel
		// and the colour check below.
		int schedules = (int) tenderInItem.getSchedules();
		
		pb_progress.setProgress(schedules);
		
		// Only an exact 100 after truncation gets the first bar colour, and every lower or higher
		// value gets the second.
		if (schedules == 100) {
			pb_progress.setBarColor(Color.parseColor("#00b542"));
		} else {
			pb_progress.setBarColor(Color.parseColor("#fe8b30"));			
		}
		
		// The label uses the uncast schedule value, so it can show a fraction, for example
		// "99.6%", while the wheel itself is set to 99.
		pb_progress.setText(tenderInItem.getSchedules() + "%");
		
		
		tv_title.setText(tenderInItem.getBorrowTitle());
		
		// getPaymentMode is used as a raw index into pay_mode, so it must be within that array's
		// bounds or the call throws.
		tv_pay_mode.setText(mResources.getStringArray(R.array.pay_mode)[tenderInItem.getPaymentMode()]);
		
		return convertView;
	}
}
