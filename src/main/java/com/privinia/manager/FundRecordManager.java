/*
 * Loads one page of the stored user's records from queryFundsRecodeList.do and maps the reply to a
 * FundRecordList. loadRecord sends the user id as auth and the page number as info, both JSON
 * strings, with a GET.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.FundRecordList;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class FundRecordManager extends AbstractWebLoadManager<FundRecordList> {
	public void loadRecord(int page) {
    	// Precondition: a User saved under the key "User"; with none, user is null and getId
    	// fails.
    	User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());
    	
    	Map<String, String> authMap = new HashMap<String, String>();
    	authMap.put("uid", user.getId());
    	
    	Map<String, String> infoMap = new HashMap<String, String>();
    	// The int becomes a string by concatenation: page 3 gives info {"curPage":"3"}. No range
    	// check is made, so 0 or a negative page is sent unchanged.
    	infoMap.put("curPage", page + "");
    	
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("auth", new Gson().toJson(authMap));
    	params.put("info", new Gson().toJson(infoMap));
    	startLoad(AppContext.API + "app/queryFundsRecodeList.do", params, Method.GET);
    }

	@Override
	protected FundRecordList parseJSON(String content) {
		FundRecordList fundRecordList;
		// An empty body returns null; otherwise Gson parses the page and throws on malformed JSON.
		if (TextUtils.isEmpty(content)) {
			fundRecordList = null;
		} else {
			Type type = new TypeToken<FundRecordList>() {}.getType();
			fundRecordList = new Gson().fromJson(content, type);
		}
		return fundRecordList;
	}
}
