/*
 * Lists the signed-in user's messages. onCreate ends the screen with a toast when no one is logged
 * in. Otherwise loadMessage fetches the list through MessageManager, and setMessage binds its page
 * of items to the ListView. Tapping an item opens MessageDetailActivity for a result, and a reply
 * saying the message was read lets the adapter update that item by id.
 */
package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.privinia.AppPreference;
import com.fenvanor.invest.R;
import com.privinia.adapter.MessageAdapter;
import com.privinia.entity.MessageItem;
import com.privinia.entity.MessageList;
import com.privinia.entity.MessagePageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.MessageManager;
import com.privinia.utils.UIHelper;

import java.util.List;

public class MessageActivity extends BaseActivity {
	private ListView messageListView;
	private MessageAdapter mMessageAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		initView();
		if (!AppPreference.I().isLogin()) {
			UIHelper.showToast(getBaseContext(), R.string.i_please_login);
			finish();
		} else {
			loadMessage();
		}
	}

	private void initView() {
		messageListView = (ListView) findViewById(R.id.listView1);
		// The empty view shows whenever the list has no adapter or no rows, including after a
		// failed load.
		messageListView.setEmptyView(findViewById(R.id.view_empty));
	}

	private void loadMessage() {
		MessageManager manager = new MessageManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<MessageList>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(MessageActivity.this);
			}

			@Override
			public void OnSucceed() {
			}

			@Override
			public void OnError(String error) {
				// Only a non-empty error closes the dialog and is shown.
				if (!TextUtils.isEmpty(error)) {
					UIHelper.dismissDialog();
					UIHelper.showToast(getBaseContext(), error);
				}
			}

			@Override
			public void OnEnd(MessageList result) {
				UIHelper.dismissDialog();
				if (result != null) {
					// Any code other than -1 gets the same generic failure message as a null
					// result.
					if (-1 == result.getError()) {
						setMessage(result);
					} else {
						UIHelper.showToast(getBaseContext(),
								R.string.i_load_data_failed);
					}
				} else {
					UIHelper.showToast(getBaseContext(),
							R.string.i_load_data_failed);
				}

			}
		});
		manager.loadMessage();
	}

	private void setMessage(final MessageList result) {
		MessagePageBean messagePageBean = result.getPageBean();
		// A null page bean or item list sets no adapter, which leaves mMessageAdapter null and the
		// empty view visible.
		if (messagePageBean != null) {
			List<MessageItem> messageItems = messagePageBean.getPage();
			if (messageItems != null) {
				mMessageAdapter = new MessageAdapter(this, messageItems);
				messageListView.setAdapter(mMessageAdapter);
				messageListView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								MessageItem messageItem = (MessageItem) parent
										.getAdapter().getItem(position);
								Intent intent = new Intent(
										MessageActivity.this,
										MessageDetailActivity.class);
								intent.putExtra(
										MessageItem.class.getSimpleName(),
										messageItem);
								// Request code 100 pairs with the check in onActivityResult.
								startActivityForResult(intent, 100);

							}
						});
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == 100) {
				// MessageDetailActivity sets "isRead" to true only after it has loaded the detail;
				// the adapter is then updated by the returned id.
				boolean isRead = data.getBooleanExtra("isRead", false);
				if (isRead) {
					String id = data.getStringExtra("id");
					mMessageAdapter.update(id);
				}
			}
		}
	}
}
