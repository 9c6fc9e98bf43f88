/*
 * Changes the stored user's deal password through updateDealPwd.do and maps the reply to a
 * BaseResponse. change puts the user id in auth and both passwords in info, each JSON-encoded, and
 * posts them through startLoad.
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

public class PayPwdManager extends AbstractWebLoadManager<BaseResponse> {
	/**
	 * Parameters are new password, then old; passing them the other way round sends each under the
	 * wrong key.
	 */
	public void change(String newPwd, String oldPwd) {
    	// Requires a User saved under the key "User"; with none, user is null and getId fails.
    	User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());

    	Map<String, String> authMap = new HashMap<String, String>();
    	authMap.put("uid", user.getId());
    	
    	Map<String, String> infoMap = new HashMap<String, String>();
    	infoMap.put("newPwd", newPwd);
    	infoMap.put("oldPwd", oldPwd);
    	
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("auth", new Gson().toJson(authMap));
    	params.put("info", new Gson().toJson(infoMap));
    	// Same request shape as the login-password change; only the endpoint differs.
    	startLoad(AppContext.API + "app/updateDealPwd.do", params, Method.POST);
	}
	
	@Override
	protected BaseResponse parseJSON(String content) {
		BaseResponse baseResponse;
		// Null or zero-length content returns null; other text is parsed by Gson and throws if
		// malformed.
		if (TextUtils.isEmpty(content)) {
			baseResponse = null;
		} else {
			Type type = new TypeToken<BaseResponse>() {}.getType();
			baseResponse = new Gson().fromJson(content, type);
		}
		return baseResponse;
	}

}
