/*
 * Asks sendSMS.do to send a code to a phone number and maps the reply to SmsCode. Unlike most
 * managers here it reads no stored User, so the only parameter is info, e.g.
 * {"cellPhone":"<number>"}.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.privinia.AppContext;
import com.privinia.entity.SmsCode;

import java.util.HashMap;
import java.util.Map;

public class CodeManager extends AbstractWebLoadManager<SmsCode> {
	public void getCode(String cellPhone) {
		Map<String, String> infoMap = new HashMap<String, String>();
		infoMap.put("cellPhone", cellPhone);
		Map<String, String> params = new HashMap<String, String>();
		params.put("info", new Gson().toJson(infoMap));
		startLoad(AppContext.API + "app/sendSMS.do", params, Method.GET);
	}

	@Override
	protected SmsCode parseJSON(String content) {
		// Null or "" gives null; otherwise Gson reads the text straight into SmsCode by class.
		return TextUtils.isEmpty(content) ? null : new Gson().fromJson(content, SmsCode.class);
	}
}
