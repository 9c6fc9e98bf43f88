/*
 * Loads one item's details from queryBorrowDetail.do and maps the reply to InvestDetail. No stored
 * user is read; borrowId is the only value, wrapped as info JSON, e.g. {"borrowId":"5"}.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.privinia.AppContext;
import com.privinia.entity.InvestDetail;

import java.util.HashMap;
import java.util.Map;

public class InvestDetailManager extends AbstractWebLoadManager<InvestDetail> {
	public void loadInvestDetail(String borrowId) {
		Map<String, String> infoMap = new HashMap<String, String>();
		infoMap.put("borrowId", borrowId);
		Map<String, String> params = new HashMap<String, String>();
		params.put("info", new Gson().toJson(infoMap));
		startLoad(AppContext.API + "app/queryBorrowDetail.do", params, Method.GET);
	}

	@Override
	protected InvestDetail parseJSON(String content) {
		// Null or "" gives null; otherwise Gson reads the text straight into InvestDetail by
		// class, throwing on malformed JSON.
		return TextUtils.isEmpty(content) ? null : new Gson().fromJson(content, InvestDetail.class);
	}
}
