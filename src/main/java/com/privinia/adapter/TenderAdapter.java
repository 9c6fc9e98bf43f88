/*
 * Renders tender listings with rate, term, amount, funding progress, title and repayment mode.
 * Rate, term and amount are built as HTML snippets with the value in large text and the unit in
 * small text, then passed through Html.fromHtml. Unlike the investment rows, there is no borrower
 * name and the amount unit is fixed. Rows are recycled via convertView, and each field is set on
 * every call so recycled views show only the current item.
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
import com.privinia.entity.TenderInItem;
import com.privinia.utils.ViewHolder;
import com.privinia.views.ProgressWheel;

import java.util.List;

public class TenderAdapter extends ArrayAdapter<TenderInItem> {

	private LayoutInflater mLayoutInflater;

	private Resources mResources;
	private Context mContext;

	public TenderAdapter(Context context,List<TenderInItem> tenders) {
		super(context, 0, tenders);
		mLayoutInflater = LayoutInflater.from(context);
		mContext = context;
		mResources = context.getResources();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TenderInItem tenderInItem = getItem(position);
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_tender, null);
			
		}
		// 利率
		TextView tv_rate = ViewHolder.get(convertView, R.id.tv_rate);
		// 期限
		TextView tv_deadline = ViewHolder.get(convertView, R.id.tv_deadline);
		// 借款/余额
		TextView tv_sum = ViewHolder.get(convertView, R.id.tv_sum);
		// 进度
		ProgressWheel pb_progress = ViewHolder.get(convertView, R.id.pb_progress);
		// 标名
		TextView tv_title = ViewHolder.get(convertView, R.id.tv_title);
		// 还款方式
		TextView tv_pay_mode = ViewHolder.get(convertView, R.id.tv_pay_mode);
		
		String rate = "<big><font color='#3b3b3b'>" + tenderInItem.getAnnualRate() + "</font></big>" 
				+ "<small><font color='#ffb0b0b0'>" + "%" + "<font></small>";
		tv_rate.setText(Html.fromHtml(rate));
		String deadline;
		
		// A value of 1 selects the i_mouth unit. Every other value selects i_day.
		if (tenderInItem.getIsDayThe() == 1) {
			
			deadline = "<big><font color='#3b3b3b'>" + tenderInItem.getDeadline() + "</font></big>" 
					+ "<small><font color='#ffb0b0b0'>" + mContext.getString(R.string.i_mouth) + "<font></small>";
		} else {
			
			deadline = "<big><font color='#3b3b3b'>" + tenderInItem.getDeadline() + "</font></big>" 
					+ "<small><font color='#ffb0b0b0'>" + mContext.getString(R.string.i_day) + "<font></small>";
		}
		tv_deadline.setText(Html.fromHtml(deadline));
		// The amount unit is always the i_yuan string, whatever the item holds.
		String unit = mContext.getString(R.string.i_yuan);
		String sum = "<big><font color='#3b3b3b'>" + tenderInItem.getBorrowAmount() + "</font></big>" 
				+ "<small><font color='#ffb0b0b0'>" + unit + "</font></small>";
		tv_sum.setText(Html.fromHtml(sum));
		
		// Truncation means that 99.9 sets progress 99 and keeps the not-complete color, while the
		// label shows "99.9%". Only values of at least 100 and below 101 reach the other color.
		int schedules = (int) tenderInItem.getSchedules();
		pb_progress.setProgress(schedules);
		if (schedules == 100) {
			
			pb_progress.setBarColor(Color.parseColor("#00b542"));
		} else {
			
			pb_progress.setBarColor(Color.parseColor("#fe8b30"));
		}
		pb_progress.setText(tenderInItem.getSchedules() + "%");
		tv_title.setText(tenderInItem.getBorrowTitle());
		// getPaymentMode indexes pay_mode directly and must stay within the array's bounds.
		tv_pay_mode.setText(mResources.getStringArray(R.array.pay_mode)[tenderInItem.getPaymentMode()]);
		return convertView;
	}

}
