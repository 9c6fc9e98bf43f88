/*
 * Shows one message, loading its title, send time and HTML body through MessageDetailManager by
 * the id of the MessageItem passed in the intent. The title bar's left button and the back key
 * both leave through finishActivity. finishActivity reports to the caller whether the detail was
 * loaded, so the message list can mark the message read.
 */
package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.MessageDetail;
import com.privinia.entity.MessageItem;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.MessageDetailManager;
import com.privinia.utils.UIHelper;
import com.privinia.views.ComTitleView;

public class MessageDetailActivity extends BaseActivity {
	private TextView tv_msg_title;
	private TextView tv_time;
	private TextView tv_content;
	private MessageItem mMessageItem;
	private ComTitleView mComTitleView;
	/**
	 * Becomes true once the detail has loaded; it is returned to the caller as "isRead".
	 */
	private boolean isRead = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		mMessageItem = (MessageItem) getIntent().getSerializableExtra(
				MessageItem.class.getSimpleName());
		initView();
		loadMessageDetail();
	}

	private void initView() {
		mComTitleView = (ComTitleView) findViewById(R.id.activity_title);
		tv_msg_title = (TextView) findViewById(R.id.tv_msg_title);
		tv_time = (TextView) findViewById(R.id.tv_msg_time);
		tv_content = (TextView) findViewById(R.id.tv_content);
		mComTitleView.setOnLeftListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finishActivity();
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		finishActivity();
	}

	// Returns the read state so the message list can update the item
	private void finishActivity(){
		Intent intent = new Intent();
		intent.putExtra("isRead", isRead);
		intent.putExtra("id", mMessageItem.getId());
		// RESULT_OK is returned on every exit, so the caller must check the isRead flag rather
		// than the result code.
		setResult(RESULT_OK, intent);
		finish();
	}
	
	private void loadMessageDetail() {
		MessageDetailManager manager = new MessageDetailManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<MessageDetail>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(MessageDetailActivity.this);
			}

			@Override
			public void OnSucceed() {
			}

			@Override
			public void OnError(String error) {
				if (!TextUtils.isEmpty(error)) {
					UIHelper.dismissDialog();
					UIHelper.showToast(getBaseContext(), error);
				}
			}

			@Override
			public void OnEnd(MessageDetail result) {
				UIHelper.dismissDialog();
				String [] message_errors = getResources().getStringArray(R.array.message_detail_status);
				if (result != null) {
					// -1 means success and marks the message read; other codes index the
					// message_detail_status array.
					if (-1 == result.getError()) {
						isRead = true;
						setupView(result);
					} else {
						UIHelper.showToast(getBaseContext(), message_errors[result.getError()]);
					}
				} else {
					UIHelper.showToast(getBaseContext(), R.string.i_load_data_failed);
				}

			}
		});
		// The id comes from the item MessageActivity put in the intent.
		manager.loadMessageDetail(mMessageItem.getId());
	}
	
	private void setupView(MessageDetail result){
		tv_msg_title.setText(result.getMailTitle());
		tv_time.setText(result.getSendTime());
		String text = result.getMailContent();
        // The body is rendered as HTML, so tags in the mail content become formatting.
        tv_content.setText(Html.fromHtml(text));
	}
}
