/*
 * Requests the real-time financial summary with a parameterless GET, and turns a non-empty
 * response body into a RealFinancial through Gson, returning null for an empty body.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.privinia.AppContext;
import com.privinia.entity.RealFinancial;

public class RealFinanceManager extends AbstractWebLoadManager<RealFinancial> {
	
	public void loadRealFinance(){
		String url = AppContext.API+"app/realtimeFinancial.do";
		startLoad(url, null, Method.GET);
	}
	@Override
	protected RealFinancial parseJSON(String json) {
		if(TextUtils.isEmpty(json))return null;
		Gson gson = new Gson();
		return gson.fromJson(json, RealFinancial.class);
	}

}
