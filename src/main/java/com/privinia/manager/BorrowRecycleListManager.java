/*
 * Loads a list for the stored user from homeBorrowRecycleList.do and maps the reply to a
 * BorrowRecycleList. The only parameter is auth, a JSON object carrying the user id; startLoad
 * issues the GET and parseJSON converts the reply text.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.BorrowRecycleList;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BorrowRecycleListManager extends AbstractWebLoadManager<BorrowRecycleList> {
	public void borrowRecycleList() {
    	// Needs a User saved under the key "User" beforehand; with nothing stored, user is null
    	// and the getId call below fails.
    	User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());
    	
    	Map<String, String> authMap = new HashMap<String, String>();
    	authMap.put("uid", user.getId());
    	
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("auth", new Gson().toJson(authMap));
    	startLoad(AppContext.API + "app/homeBorrowRecycleList.do", params, Method.GET);
    }

	@Override
	protected BorrowRecycleList parseJSON(String content) {
		BorrowRecycleList borrowRecycleList;
		// Null or zero-length content maps to null; any other text goes to Gson, which throws on
		// malformed JSON.
		if (TextUtils.isEmpty(content)) {
			borrowRecycleList = null;
		} else {
			Type type = new TypeToken<BorrowRecycleList>() {}.getType();
			borrowRecycleList = new Gson().fromJson(content, type);
		}
		return borrowRecycleList;
	}
}
