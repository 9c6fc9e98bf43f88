/*
 * Loads a list for the stored user from homeBorrowTenderInList.do and maps the reply to a
 * BorrowTenderInList. borrowTenderIn sends the user id as the JSON auth value with a GET through
 * startLoad; parseJSON converts the returned text.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.BorrowTenderInList;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BorrowTenderInManager extends AbstractWebLoadManager<BorrowTenderInList> {

	public void borrowTenderIn() {
    	// Precondition: a User stored under the key "User"; without one, user is null and getId
    	// fails.
    	User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());
    	
    	Map<String, String> authMap = new HashMap<String, String>();
    	authMap.put("uid", user.getId());
    	
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("auth", new Gson().toJson(authMap));
    	startLoad(AppContext.API + "app/homeBorrowTenderInList.do", params, Method.GET);
    }
	
	@Override
	protected BorrowTenderInList parseJSON(String content) {
		BorrowTenderInList borrowTenderInList;
		// Guarding with isEmpty means callers must handle a null result for an empty body; Gson
		// throws only for non-empty text that is not valid JSON.
		if (TextUtils.isEmpty(content)) {
			borrowTenderInList = null;
		} else {
			Type type = new TypeToken<BorrowTenderInList>() {}.getType();
			borrowTenderInList = new Gson().fromJson(content, type);
		}
		return borrowTenderInList;
	}

}
