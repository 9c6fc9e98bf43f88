/*
 * Loads one entry's details from queryDebtDetail.do and maps the reply to a DebtDetail. No stored
 * user is needed: loadDebtDetail sends only info, the given id as JSON, with a GET.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.DebtDetail;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DebtDetailManager extends AbstractWebLoadManager<DebtDetail> {

	public void loadDebtDetail(String debtId) {
    	Map<String, String> infoMap = new HashMap<String, String>();
    	infoMap.put("id", debtId);
    	
    	Map<String, String> params = new HashMap<String, String>();
    	// debtId "12" is sent as info={"id":"12"}; a null debtId is still put in the map.
    	params.put("info", new Gson().toJson(infoMap));
    	startLoad(AppContext.API + "app/queryDebtDetail.do", params, Method.GET);
	}
	
	@Override
	protected DebtDetail parseJSON(String content) {
		DebtDetail debtDetail;
		// Empty or null content returns null; other text is parsed by Gson and throws if
		// malformed.
		if (TextUtils.isEmpty(content)) {
			debtDetail = null;
		} else {
			Type type = new TypeToken<DebtDetail>() {}.getType();
			debtDetail = new Gson().fromJson(content, type);
		}
		return debtDetail;
	}
}
