/*
 * Starts a recharge for the stored user and maps the reply to a PayBaofu object. recharge packs
 * the user id into the auth value and the amount into the info value, each a JSON string, then
 * hands them to startLoad as a GET to bfPayment.do; parseJSON turns the reply text into the
 * entity.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.PayBaofu;
import com.privinia.entity.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BaofuManager extends AbstractWebLoadManager<PayBaofu> {
	public void recharge (String money) {
    	// Precondition: a User must already be saved under the key "User", the class's simple
    	// name; if none is stored, user is null and getId fails.
    	User user = (User) AppContext.getInstance().readObject(User.class.getSimpleName());

    	Map<String, String> authMap = new HashMap<String, String>();
    	authMap.put("uid", user.getId());
    	
    	Map<String, String> infoMap = new HashMap<String, String>();
    	infoMap.put("money", money);
    	
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("auth", new Gson().toJson(authMap));
    	// Each parameter is a JSON text, not a plain value: money "100" gives info {"money":"100"}
    	// and uid "7" gives auth {"uid":"7"}.
    	params.put("info", new Gson().toJson(infoMap));
    	startLoad(AppContext.API + "app/bfPayment.do", params, Method.GET);
    }

	@Override
	protected PayBaofu parseJSON(String content) {
		PayBaofu payBaofu;
		// TextUtils.isEmpty is true for null and for "", so an empty reply returns null without
		// calling Gson; malformed JSON still makes fromJson throw JsonSyntaxException.
		if (TextUtils.isEmpty(content)) {
			payBaofu = null;
		} else {
			Type type = new TypeToken<PayBaofu>() {}.getType();
			payBaofu = new Gson().fromJson(content, type);
		}
		return payBaofu;
	}
}
