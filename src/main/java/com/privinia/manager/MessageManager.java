/*
 * Loads the stored user's message list from queryReviceMsgList.do and maps the reply to a
 * MessageList. loadMessage sends only auth, the user id as JSON, with a GET; parseJSON converts
 * the reply text.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.MessageList;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MessageManager extends AbstractWebLoadManager<MessageList> {
	public void loadMessage() {
    	// Precondition: a User stored under the key "User"; if absent, user is null and the getId
    	// call fails.
    	User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());
    	
    	Map<String, String> authMap = new HashMap<String, String>();
    	authMap.put("uid", user.getId());
    	
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("auth", new Gson().toJson(authMap));
    	// No paging or filter values are sent, so the reply is whatever the endpoint returns for
    	// this uid alone.
    	startLoad(AppContext.API + "app/queryReviceMsgList.do", params, Method.GET);
    }

	@Override
	protected MessageList parseJSON(String content) {
		MessageList messageList;
		// An empty reply gives null; non-empty text must be valid JSON or Gson throws.
		if (TextUtils.isEmpty(content)) {
			messageList = null;
		} else {
			Type type = new TypeToken<MessageList>() {}.getType();
			messageList = new Gson().fromJson(content, type);
		}
		return messageList;
	}
}
