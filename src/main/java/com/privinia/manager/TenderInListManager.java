/*
 * Loads the tender list for the stored user, optionally filtered by title and a publish-time
 * range. The request carries two form fields, auth and info, and each is its own JSON string. The
 * reply is decoded with Gson into a TenderInList.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.TenderInList;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TenderInListManager extends AbstractWebLoadManager<TenderInList> {
	
	public void loadTender(){
		// Sends empty strings for all three filters, so the info JSON still carries every key.
		loadTender("", "", "");
	}
	public void loadTender(String title,String publishTimeStart,String publishTimeEnd){
		// The current User is read from AppContext storage under the class's simple name, so a
		// user must already be stored there before this is called.
		User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());
		
		Map<String, String> auth_map = new HashMap<String, String>();
		auth_map.put("uid", user.getId());
		
		Map<String, String> info_map = new HashMap<String, String>();
		info_map.put("title", title);
		info_map.put("publishTimeStart", publishTimeStart);
		info_map.put("publishTimeEnd", publishTimeEnd);
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("auth", new Gson().toJson(auth_map));
		map.put("info", new Gson().toJson(info_map));
		
		String url = AppContext.API+"app/homeBorrowTenderInList.do";
		startLoad(url, map, Method.GET);
	}
	
	@Override
	protected TenderInList parseJSON(String json) {
		if(TextUtils.isEmpty(json))return null;
		
		// The TypeToken gives Gson the target type. For a plain class this works the same as
		// passing TenderInList.class.
		Type type = new TypeToken<TenderInList>() {}.getType();
		Gson gson = new Gson();
		return gson.fromJson(json, type);
	}


}
