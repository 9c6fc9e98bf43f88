/*
 * Fetches the list from queryInvestList.do with a GET and maps the reply to an InvestList. It
 * needs no stored user and sends no parameters.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.InvestList;

import java.lang.reflect.Type;

public class InvestListManager extends AbstractWebLoadManager<InvestList> {
	public void loadInvestList() {
    	// params is null, not an empty map, because the request carries no values.
    	startLoad(AppContext.API + "app/queryInvestList.do", null, Method.GET);
	}
	
	@Override
	protected InvestList parseJSON(String content) {
		InvestList investList;
		// Empty or null content maps to null instead of throwing.
		if (TextUtils.isEmpty(content)) {
			investList = null;
		} else {
			Type type = new TypeToken<InvestList>() {}.getType();
			investList = new Gson().fromJson(content, type);
		}
		return investList;
	}
}
