/*
 * Lists mail messages, each with its title, send date and a status label. getView formats the send
 * time as two-digit year, month and day, and takes the label text from the message_status array
 * indexed by the mail status. update sets status 3 on matching messages and then asks the list to
 * redraw, which runs getView again with the new status.
 */
package com.privinia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.MessageItem;
import com.privinia.utils.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends ArrayAdapter<MessageItem> {

	private LayoutInflater mInflater;

	private String[] mMessageStatus;

	public MessageAdapter(Context context, List<MessageItem> messages) {
		super(context, 0, messages);
		mInflater = LayoutInflater.from(context);
		// The labels are loaded once and indexed by mail status, so the array needs at least four
		// entries to cover status 3 set by update.
		mMessageStatus = context.getResources().getStringArray(R.array.message_status);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageItem messageItem = getItem(position);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_message, null);

		}
		TextView tv_title = ViewHolder.get(convertView, R.id.tv_title);
		TextView tv_time = ViewHolder.get(convertView, R.id.tv_time);
		TextView tv_status = ViewHolder.get(convertView, R.id.tv_status);

		tv_title.setText(messageItem.getMailTitle());
		SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd");
		String time = sdf.format(new Date(messageItem.getSendTime().getTime()));
		tv_time.setText(time);
		int status = messageItem.getMailStatus();
		// Statuses 2 and 3 share one color. Any other status leaves the text color that the
		// recycled row last had.
		if (status == 1) {

			tv_status.setTextColor(Color.parseColor("#ff6d1a"));
		} else if (status == 2) {

			tv_status.setTextColor(Color.parseColor("#808080"));
		} else if (status == 3) {

			tv_status.setTextColor(Color.parseColor("#808080"));
		}
		tv_status.setText(mMessageStatus[status]);
		return convertView;
	}

	/**
	 * Every item is compared with id, so duplicate ids all change. notifyDataSetChanged makes
	 * visible rows rebind with the new status.
	 */
	public void update(String id) {
		
		int count = getCount();
		for (int i = 0; i < count; i++) {
			
			MessageItem messageItem = getItem(i);
			if (id.equals(messageItem.getId())) {
				
				messageItem.setMailStatus(3);
			}
		}
		notifyDataSetChanged();
	}
}
