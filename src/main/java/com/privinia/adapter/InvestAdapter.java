/*
 * Renders investment listings: each row shows annual rate, term, amount, funding progress,
 * borrower name, title and repayment mode. Rate, term and amount are built as small HTML strings
 * that put the value in large text and the unit in small text, and Html.fromHtml turns them into
 * styled text. Rows are recycled through convertView, and child views come from ViewHolder.get, so
 * every field is set again on each call and no value from the previous item carries over.
 */
package com.privinia.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.InvestItem;
import com.privinia.utils.UIHelper;
import com.privinia.utils.ViewHolder;
import com.privinia.views.ProgressWheel;

import java.util.List;

public class InvestAdapter extends ArrayAdapter<InvestItem> {

	private LayoutInflater mInflater;

	private Resources mResources;
	private Context mContext;

	public InvestAdapter(Context context,List<InvestItem> invest) {
		super(context, 0, invest);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mResources = context.getResources();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InvestItem investItem = getItem(position);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_invest, null);
			
		}
		// 利率
		TextView tv_rate = ViewHolder.get(convertView, R.id.tv_rate);
		// 期限
		TextView tv_deadline = ViewHolder.get(convertView, R.id.tv_deadline);
		// 借款/余额
		TextView tv_sum = ViewHolder.get(convertView, R.id.tv_sum);
		// 进度
		ProgressWheel pb_progress = ViewHolder.get(convertView, R.id.pb_progress);
		// 用户名
		TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
		// 项目名称
		TextView tv_title = ViewHolder.get(convertView, R.id.tv_title);
		// 还款方式
		TextView tv_pay_mode = ViewHolder.get(convertView, R.id.tv_pay_mode);
		
		String rate = "<big><font color='#3b3b3b'>" + investItem.getAnnualRate() + "</font></big>" 
				+ "<small><font color='#ffb0b0b0'>" + "%" + "<font></small>";
		tv_rate.setText(Html.fromHtml(rate));
		String deadline;
		
		// A getIsDayThe value of 1 picks the i_mouth unit string, and any other value, including
		// 0, picks i_day.
		if (investItem.getIsDayThe() == 1) {
			
			deadline = "<big><font color='#3b3b3b'>" + investItem.getDeadline() + "</font></big>" 
					+ "<small><font color='#ffb0b0b0'>" + mContext.getString(R.string.i_mouth) + "<font></small>";
		} else {
			
			deadline = "<big><font color='#3b3b3b'>" + investItem.getDeadline() + "</font></big>" 
					+ "<small><font color='#ffb0b0b0'>" + mContext.getString(R.string.i_day) + "<font></small>";
		}
		tv_deadline.setText(Html.fromHtml(deadline));
		String unit = investItem.getUtil();
		// A null or empty unit from the item falls back to the i_yuan string, so the amount is
		// always followed by a unit.
		if (TextUtils.isEmpty(unit)) {
			
			unit = mContext.getString(R.string.i_yuan);
		}
		String sum = "<big><font color='#3b3b3b'>" + investItem.getBorrowAmount() + "</font></big>" 
				+ "<small><font color='#ffb0b0b0'>" + unit + "</font></small>";
		tv_sum.setText(Html.fromHtml(sum));
		
		// The cast drops the fraction, so 99.6 gives progress 99 and the not-complete bar color.
		// Only a truncated value of exactly 100 picks the other color, while the text label below
		// still shows the untruncated value, such as "99.6%".
		int schedules = (int) investItem.getSchedules();
		pb_progress.setProgress(schedules);
		if (schedules == 100) {
			
			pb_progress.setBarColor(Color.parseColor("#00b542"));
		} else {
			
			pb_progress.setBarColor(Color.parseColor("#fe8b30"));
		}
		pb_progress.setText(investItem.getSchedules() + "%");
		
		tv_name.setText(UIHelper.asterisk(investItem.getUsername()));
		tv_title.setText(investItem.getBorrowTitle());
		// The payment mode is used directly as an index into the pay_mode array, so it must lie
		// between 0 and the array length minus one.
		tv_pay_mode.setText(mResources.getStringArray(R.array.pay_mode)[investItem.getPaymentMode()]);
		return convertView;
	}

}
