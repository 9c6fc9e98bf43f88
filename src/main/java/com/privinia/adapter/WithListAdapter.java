/*
 * Renders withdrawal records with bank account, amount, application time, fee and a status button.
 * Amount and fee are shown as the value followed by the i_yuan string, and the time is formatted
 * as two-digit year, month, day, hour and minute. The status code sets the button's enabled state,
 * text color and background.
 */
package com.privinia.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.WithdrawItem;
import com.privinia.utils.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WithListAdapter extends ArrayAdapter<WithdrawItem> {

	private LayoutInflater mInflater;

	private Resources mResources;
	private Context mContext;

	public WithListAdapter(Context context, List<WithdrawItem> list) {
		super(context, 0, list);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mResources = context.getResources();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WithdrawItem withdrawItem = getItem(position);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_withdraw, null);
			
		}
		// 银行账号
		TextView tv_account = ViewHolder.get(convertView, R.id.tv_account);
		// 提现金额
		TextView tv_sum = ViewHolder.get(convertView, R.id.tv_sum);
		// 提现时间
		TextView tv_time = ViewHolder.get(convertView, R.id.tv_time);
		// 提现手续费
		TextView tv_poundage = ViewHolder.get(convertView, R.id.tv_poundage);
		// 提交状态
		Button btn_status = ViewHolder.get(convertView, R.id.btn_status);
		
		tv_account.setText(withdrawItem.getAcount());
		tv_sum.setText(withdrawItem.getSum() + mContext.getString(R.string.i_yuan));
		// A new formatter is made for each row; the pattern yields text such as two-digit year,
		// month, day, then hour and minute on a 24-hour clock.
		SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm");
		String time = sdf.format(new Date(withdrawItem.getApplyTime().getTime()));
		tv_time.setText(time);
		tv_poundage.setText(withdrawItem.getPoundage() + mContext.getString(R.string.i_yuan));
		
		int status = withdrawItem.getStatus();
		// Only status 1 leaves the button enabled. Each branch sets all three button properties,
		// so a recycled row never keeps the previous record's look.
		switch (status) {
		case 1:
			// 待审核
			btn_status.setEnabled(true);
			btn_status.setTextColor(Color.parseColor("#fe8b30"));
			btn_status.setBackgroundResource(R.drawable.icon_w_cancel);
			break;
		case 2:
			// 提现成功
			btn_status.setEnabled(false);
			btn_status.setTextColor(Color.parseColor("#00b542"));
			btn_status.setBackgroundResource(R.drawable.icon_w_withdraw);
			break;
		case 3:
			// 已撤销
			btn_status.setEnabled(false);
			btn_status.setTextColor(Color.parseColor("#b0b0b0"));
			btn_status.setBackgroundResource(R.drawable.icon_w_canceled);
			break;
		case 4:
			// 已转账
			btn_status.setEnabled(false);
			btn_status.setTextColor(Color.parseColor("#3b3b3b"));
			btn_status.setBackgroundResource(R.drawable.icon_w_transfer);
			break;

		// Any code other than 1 to 4, including 0 and negative values, falls here and gets the
		// failed background with the button disabled.
		default:
			// 提现失败
			btn_status.setEnabled(false);
			btn_status.setTextColor(Color.parseColor("#3b3b3b"));
			btn_status.setBackgroundResource(R.drawable.icon_w_failed);
			break;
		}
		
		return convertView;
	}
	
	
}
