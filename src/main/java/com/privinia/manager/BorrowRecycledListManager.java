/*
 * Loads a list for the stored user from homeBorrowRecycledList.do and maps the reply to a
 * BorrowRecycledList. It sends only auth, the user id wrapped as JSON, through a GET via
 * startLoad; parseJSON turns the reply into the entity.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.BorrowRecycledList;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BorrowRecycledListManager extends AbstractWebLoadManager<BorrowRecycledList> {
	public void borrowRecycledList() {
    	// The user is looked up by the key "User"; a User must have been stored there first, or
    	// getId is called on null.
    	User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());
    	
    	Map<String, String> authMap = new HashMap<String, String>();
    	authMap.put("uid", user.getId());
    	
    	Map<String, String> params = new HashMap<String, String>();
    	// For uid "7" the request carries auth={"uid":"7"}.
    	params.put("auth", new Gson().toJson(authMap));
    	startLoad(AppContext.API + "app/homeBorrowRecycledList.do", params, Method.GET);
    }

	@Override
	protected BorrowRecycledList parseJSON(String content) {
		BorrowRecycledList borrowRecycledList;
		// An empty or null reply gives null instead of an exception; non-empty text must be valid
		// JSON for the entity.
		if (TextUtils.isEmpty(content)) {
			borrowRecycledList = null;
		} else {
			Type type = new TypeToken<BorrowRecycledList>() {}.getType();
			borrowRecycledList = new Gson().fromJson(content, type);
		}
		return borrowRecycledList;
	}
}
