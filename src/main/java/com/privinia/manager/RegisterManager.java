/*
 * Registers a new account with a POST to the register endpoint and decodes the reply as a
 * BaseResponse. The reply decoding is the shared Gson pattern: an empty body gives null, otherwise
 * the whole body becomes one object.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.privinia.AppContext;
import com.privinia.entity.BaseResponse;

import java.util.HashMap;
import java.util.Map;

public class RegisterManager extends AbstractWebLoadManager<BaseResponse> {

	/**
	 * All five fields are packed into one JSON string and sent as the single form field
	 * "info".
	 */
	public void register(String name,String pwd,String cellPhone,String code,String refferee){
		String url = AppContext.API+"app/register.do";
		// These keys are the wire names the server reads, including the spelling refferee, so
		// renaming one changes the request.
		Map<String, String> map = new HashMap<String, String>();
		map.put("name", name);
		map.put("pwd", pwd);
		map.put("cellPhone", cellPhone);
		map.put("code", code);
		map.put("refferee", refferee);
		
		Map<String, String> param = new HashMap<String, String>();
		param.put("info", new Gson().toJson(map));
		startLoad(url, param, Method.POST);
		
	}

	@Override
	protected BaseResponse parseJSON(String json) {
		
		// A null or empty body returns null before Gson sees it, so callers must handle a null
		// result.
		if (TextUtils.isEmpty(json)) return null;
		Gson gson = new Gson();
		return gson.fromJson(json, BaseResponse.class);
		
	}
	
}
