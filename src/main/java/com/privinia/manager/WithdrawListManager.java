/*
 * Fetches the withdrawal history of the stored user. Only an auth field is sent, holding the user
 * id as JSON. The reply is decoded with Gson into a WithdrawList, or null when the body is empty.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.User;
import com.privinia.entity.WithdrawList;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class WithdrawListManager extends AbstractWebLoadManager<WithdrawList> {

	
	public void loadWithdrawList(){
		
		// This needs a User saved in AppContext under the key User.class.getSimpleName(), since
		// its id goes into auth.
		User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());
		
		Map<String, String> auth_map = new HashMap<String, String>();
		auth_map.put("uid", user.getId());
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("auth", new Gson().toJson(auth_map));
		
		String url = AppContext.API+"app/queryWithdrawList.do";
		startLoad(url, map, Method.GET);
	}
	
	@Override
	protected WithdrawList parseJSON(String json) {
		if(TextUtils.isEmpty(json))return null;

		Type type = new TypeToken<WithdrawList>(){}.getType();
		Gson gson = new Gson();
		return gson.fromJson(json, type);
	}

}
