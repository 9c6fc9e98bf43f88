/*
 * Submits a withdrawal request for the stored user with a POST. The auth field carries the user id
 * as JSON. The info field carries the trade password, amount, bank id, codes and receiving phone
 * as JSON. The reply is decoded into a BaseResponse, or null when the body is empty.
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

public class WithdrawManager extends AbstractWebLoadManager<BaseResponse> {

	
	public void withdraw(String dealpwd,String money,String bankId,String code,String randomCode,String recivePhone){
		User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());
		
		Map<String, String> auth_map = new HashMap<String, String>();
		auth_map.put("uid", user.getId());

		Map<String, String> info_map = new HashMap<String, String>();
		info_map.put("dealpwd", dealpwd);
		info_map.put("money", money);
		info_map.put("bankId", bankId);
		info_map.put("code", code);
		info_map.put("recivePhone", recivePhone);
		// HashMap order is not fixed, so the JSON key order can differ from the order of these
		// puts. Only the key names matter to a JSON reader.
		info_map.put("randomCode", randomCode);

		Map<String, String> map = new HashMap<String, String>();
		map.put("auth", new Gson().toJson(auth_map));
		map.put("info", new Gson().toJson(info_map));
			
		String url = AppContext.API+"app/addWithdraw.do";
		// This is a POST, unlike the list loaders, so the sensitive fields such as dealpwd travel
		// in the request body.
		startLoad(url, map, Method.POST);
		
	}
	@Override
	protected BaseResponse parseJSON(String json) {
		if(TextUtils.isEmpty(json))return null;
		
		Type type = new TypeToken<BaseResponse>(){}.getType();
		Gson gson = new Gson();
		return gson.fromJson(json, type);
	}
}
