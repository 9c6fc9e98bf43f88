/*
 * Loads one message for the stored user from queryMsgDetail.do and maps the reply to
 * MessageDetail. loadMessageDetail sends the user id as auth and the message id as info, both JSON
 * strings, with a GET.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.privinia.AppContext;
import com.privinia.entity.MessageDetail;
import com.privinia.entity.User;

import java.util.HashMap;
import java.util.Map;

public class MessageDetailManager extends AbstractWebLoadManager<MessageDetail> {
	public void loadMessageDetail(String id) {
    	// A User must be saved under the key "User" first; otherwise user is null and getId fails.
    	User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());

    	Map<String, String> authMap = new HashMap<String, String>();
    	authMap.put("uid", user.getId());
    	
    	Map<String, String> infoMap = new HashMap<String, String>();
    	infoMap.put("id", id);
    	
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("auth", new Gson().toJson(authMap));
    	// For uid "7" and id "30" the request carries auth={"uid":"7"} and info={"id":"30"}.
    	params.put("info", new Gson().toJson(infoMap));
    	startLoad(AppContext.API + "app/queryMsgDetail.do", params, Method.GET);
	}
	
	@Override
	protected MessageDetail parseJSON(String content) {
		// Null or "" returns null; otherwise Gson reads the text into MessageDetail by class.
		return TextUtils.isEmpty(content) ? null : new Gson().fromJson(content, MessageDetail.class);
	}
}
