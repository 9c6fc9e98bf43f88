/*
 * Loads the cached user's auctioned debts. It sends the uid as JSON in the "auth" GET parameter,
 * for example {"uid":"42"}, and parses the reply with Gson into MyDebtList; an empty body yields
 * null.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.MyDebtList;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class AuctedDebtManager extends AbstractWebLoadManager<MyDebtList> {

	public void load() {
		User user = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());

		Map<String, String> auth_map = new HashMap<String, String>();
		auth_map.put("uid", user.getId());

		Map<String, String> params_map = new HashMap<String, String>();
		params_map.put("auth", new Gson().toJson(auth_map));

		startLoad(AppContext.API + "app/queryAuctedDebt.do", params_map,
				Method.GET);
	}

	@Override
	protected MyDebtList parseJSON(String string) {
		MyDebtList entity = null;
		if (!TextUtils.isEmpty(string)) {
			Type type = new TypeToken<MyDebtList>() {
			}.getType();
			entity = new Gson().fromJson(string, type);
		}
		return entity;
	}

}
