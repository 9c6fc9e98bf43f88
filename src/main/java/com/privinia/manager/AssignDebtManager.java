/*
 * Loads the cached user's transferable debts. It sends the uid as JSON in the "auth" GET
 * parameter, for example {"uid":"42"}, and parses the reply with Gson into AssignDebtList; an
 * empty body yields null.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.AssignDebtList;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 可转让债权
 * 
 */
public class AssignDebtManager extends AbstractWebLoadManager<AssignDebtList> {

	public void load() {
		User user = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());

		Map<String, String> auth_map = new HashMap<String, String>();
		auth_map.put("uid", user.getId());

		Map<String, String> params_map = new HashMap<String, String>();
		params_map.put("auth", new Gson().toJson(auth_map));

		startLoad(AppContext.API + "app/queryCanAssignmentDebt.do", params_map,
				Method.GET);
	}

	@Override
	protected AssignDebtList parseJSON(String string) {
		AssignDebtList entity = null;
		if (!TextUtils.isEmpty(string)) {
			Type type = new TypeToken<AssignDebtList>() {
			}.getType();
			entity = new Gson().fromJson(string, type);
		}
		return entity;
	}

}
