/*
 * Sends a name and password to login.do and maps the reply to a User. No stored user is read; both
 * values go in the info JSON and are posted through startLoad.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class LoginManager extends AbstractWebLoadManager<User> {
	public void login(String name, String pwd) {
    	Map<String, String> infoMap = new HashMap<String, String>();
    	infoMap.put("name", name);
    	infoMap.put("pwd", pwd);
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("info", new Gson().toJson(infoMap));
    	// The key order inside info follows HashMap iteration, so {"pwd":…,"name":…} is as likely
    	// as the reverse.
    	startLoad(AppContext.API + "app/login.do", params, Method.POST);
    }

	@Override
	protected User parseJSON(String content) {
		User user;
		// An empty or null reply gives a null User; otherwise Gson builds it from the JSON and
		// throws if the text is malformed.
		if (TextUtils.isEmpty(content)) {
			user = null;
		} else {
			Type type = new TypeToken<User>() {}.getType();
			user = new Gson().fromJson(content, type);
		}
		return user;
	}
}
