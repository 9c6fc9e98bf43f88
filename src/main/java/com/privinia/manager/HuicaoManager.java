/*
 * Starts a recharge for the stored user through hcPayment.do and maps the reply to a PayHuicao
 * object. recharge sends the user id as the JSON auth value and the amount as the JSON info value
 * with a GET; parseJSON turns the reply text into the entity.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.PayHuicao;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class HuicaoManager extends AbstractWebLoadManager<PayHuicao> {
	public void recharge (String money) {
    	// Requires a User stored under the key "User"; otherwise user is null and getId fails.
    	User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());

    	Map<String, String> authMap = new HashMap<String, String>();
    	authMap.put("uid", user.getId());
    	
    	Map<String, String> infoMap = new HashMap<String, String>();
    	infoMap.put("money", money);
    	
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("auth", new Gson().toJson(authMap));
    	// money is sent as given, so "50" becomes info={"money":"50"} with no number check or
    	// formatting.
    	params.put("info", new Gson().toJson(infoMap));
    	startLoad(AppContext.API + "app/hcPayment.do", params, Method.GET);
    }

	@Override
	protected PayHuicao parseJSON(String content) {
		PayHuicao payHuicao;
		// Null or zero-length text returns null; other text is parsed and throws if it is not
		// valid JSON.
		if (TextUtils.isEmpty(content)) {
			payHuicao = null;
		} else {
			Type type = new TypeToken<PayHuicao>() {}.getType();
			payHuicao = new Gson().fromJson(content, type);
		}
		return payHuicao;
	}
}
