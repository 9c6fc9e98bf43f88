/*
 * Loads the logged-in user's home account summary. The uid comes from the cached User and is sent
 * as the GET parameter "auth" holding JSON such as {"uid":"42"}. The response is parsed with Gson
 * into AccountInfo, and an empty body gives null.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.privinia.AppContext;
import com.privinia.entity.AccountInfo;
import com.privinia.entity.User;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户信息
 */
public class AccountInfoManager extends AbstractWebLoadManager<AccountInfo> {

	public void loadAccount() {
		User user = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());

		Map<String, String> auth_map = new HashMap<String, String>();
		auth_map.put("uid", user.getId());

		Map<String, String> params_map = new HashMap<String, String>();
		params_map.put("auth", new Gson().toJson(auth_map));

		startLoad(AppContext.API + "app/queryHome.do", params_map, Method.GET);
	}

	@Override
	protected AccountInfo parseJSON(String string) {
		AccountInfo entity = null;
		if (!TextUtils.isEmpty(string)) {
			entity = new Gson().fromJson(string, AccountInfo.class);
		}
		return entity;
	}

}
