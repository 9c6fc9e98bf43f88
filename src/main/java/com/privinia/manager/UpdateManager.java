/*
 * Asks the update endpoint about the app version for the android platform and decodes the reply
 * into an UpdateInfo. An empty body yields null.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.UpdateInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class UpdateManager extends AbstractWebLoadManager<UpdateInfo>{

	public void update(){
		Map<String, String> map = new HashMap<String, String>();
		// The platform goes inside the JSON in the info field, not as a bare query field. The
		// result is info={"code":"android"}.
		map.put("code", "android");
		
		Map<String, String> param = new HashMap<String, String>();
		param.put("info", new Gson().toJson(map));
		
		String url = AppContext.API+"app/app_update.do";
		startLoad(url, param, Method.GET);
	}
	@Override
	protected UpdateInfo parseJSON(String json) {
		if (TextUtils.isEmpty(json)) return null;
		Type type = new TypeToken<UpdateInfo>(){}.getType();
		Gson gson = new Gson();
		return gson.fromJson(json, type);
	}

}
