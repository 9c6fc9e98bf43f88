/*
 * Shows each FundRecord as a row from item_fund_record, and reuses a recycled row when one is
 * given. The row holds the fund mode text, the record time formatted as a short date, and the
 * income and spending joined with a slash.
 */
package com.privinia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.FundRecord;
import com.privinia.entity.InvestTime;
import com.privinia.utils.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FundRecordAdapter extends ArrayAdapter<FundRecord> {

	private LayoutInflater mInflater;

	public FundRecordAdapter(Context context,
			List<FundRecord> fundrecords) {
		// Id 0 is passed because getView inflates item_fund_record itself.
		super(context, 0, fundrecords);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FundRecord fundRecord = getItem(position);

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_fund_record, null);
		}

		TextView tv_fund_mode = ViewHolder.get(convertView, R.id.tv_fundMode);
		TextView tv_time = ViewHolder.get(convertView, R.id.tv_time);
		TextView tv_in_spend = ViewHolder.get(convertView, R.id.tv_in_spend);
		
		tv_fund_mode.setText(fundRecord.getFundMode());
		
		InvestTime time = fundRecord.getRecordTime();
		
		// With no record time the date view is cleared, so a recycled row shows no earlier date.
		if (time != null) {
			// getTime is passed to Date as epoch milliseconds and printed as two-digit year, month
			// and day separated by slashes, in the default locale and time zone. A new formatter
			// is built on each call.
			tv_time.setText(new SimpleDateFormat("yy/MM/dd").format(new Date(time.getTime())));
		} else {
			tv_time.setText("");
		}
		
		// The two amounts are concatenated as text around a slash, so for example income 100 with
		// spending 0 shows "100/0".
		tv_in_spend.setText(fundRecord.getIncome() + "/" + fundRecord.getSpending());
		
		return convertView;
	}
}
