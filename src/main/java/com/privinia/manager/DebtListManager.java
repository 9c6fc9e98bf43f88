/*
 * Fetches the full list from queryFrontAllDebt.do with a GET and maps the reply to a DebtList. No
 * user or parameters are involved.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.DebtList;

import java.lang.reflect.Type;

public class DebtListManager extends AbstractWebLoadManager<DebtList> {

	public void loadDebt() {
    	// Passes null rather than an empty map for params, since this request carries no values.
    	startLoad(AppContext.API + "app/queryFrontAllDebt.do", null, Method.GET);
	}
	
	@Override
	protected DebtList parseJSON(String content) {
		DebtList debtList;
		// A null or empty reply becomes null; otherwise Gson builds the DebtList.
		if (TextUtils.isEmpty(content)) {
			debtList = null;
		} else {
			Type type = new TypeToken<DebtList>() {}.getType();
			debtList = new Gson().fromJson(content, type);
		}
		return debtList;
	}
}
