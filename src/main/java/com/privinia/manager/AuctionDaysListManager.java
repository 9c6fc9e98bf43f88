/*
 * Fetches the auction day options with no parameters and parses the reply into AuctionDaysList; an
 * empty body yields null.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.AuctionDaysList;

import java.lang.reflect.Type;

public class AuctionDaysListManager extends
		AbstractWebLoadManager<AuctionDaysList> {
	public void auctionDaysList() {
		startLoad(AppContext.API + "app/getAuctionDaysList.do", null,
				Method.GET);
	}

	@Override
	protected AuctionDaysList parseJSON(String string) {
		AuctionDaysList list = null;
		if (!TextUtils.isEmpty(string)) {
			Type type = new TypeToken<AuctionDaysList>() {
			}.getType();
			list = new Gson().fromJson(string, type);
		}
		return list;
	}
}
