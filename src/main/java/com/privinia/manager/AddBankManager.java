/*
 * Adds a bank card for the cached user by GET. It sends two JSON-encoded parameters: "auth" holds
 * the uid, and "info" holds the card fields together with the user's username as the cardholder
 * name.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.BaseResponse;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class AddBankManager extends AbstractWebLoadManager<BaseResponse> {

	public void addBank(String bankName, String subBankName, String bankCard,
			String province, String city) {
		User user = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());

		Map<String, String> auth_map = new HashMap<String, String>();
		auth_map.put("uid", user.getId());

		// Each value goes into JSON as given, so "city":"X" reaches the server inside the "info"
		// string alongside the other five keys.
		Map<String, String> info_map = new HashMap<String, String>();
		info_map.put("cardUserName", user.getUsername());
		info_map.put("bankName", bankName);
		info_map.put("subBankName", subBankName);
		info_map.put("bankCard", bankCard);
		info_map.put("province", province);
		info_map.put("city", city);

		Map<String, String> params_map = new HashMap<String, String>();
		params_map.put("auth", new Gson().toJson(auth_map));
		params_map.put("info", new Gson().toJson(info_map));

		startLoad(AppContext.API + "app/addBank.do", params_map, Method.GET);
	}

	/**
	 * The response is read as a BaseResponse; an empty body returns null, which OnEnd then
	 * receives.
	 */
	@Override
	protected BaseResponse parseJSON(String string) {
		BaseResponse entity = null;
		if (!TextUtils.isEmpty(string)) {
			Type type = new TypeToken<BaseResponse>() {
			}.getType();
			entity = new Gson().fromJson(string, type);
		}
		return entity;
	}

}
