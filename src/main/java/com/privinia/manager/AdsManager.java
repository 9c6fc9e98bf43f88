/*
 * Fetches the banner list without user parameters and parses the JSON array into a List of Banner
 * through a TypeToken; an empty body gives null.
 */
package com.privinia.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinia.AppContext;
import com.privinia.entity.Banner;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 广告
 * 
 */
public class AdsManager extends AbstractWebLoadManager<List<Banner>> {

	public void loadAds() {
		startLoad(AppContext.API + "app/queryBannerList.do", null, Method.GET);
	}

	@Override
	protected List<Banner> parseJSON(String string) {
		List<Banner> entity = null;
		if (!TextUtils.isEmpty(string)) {
			Type type = new TypeToken<List<Banner>>() {
			}.getType();
			entity = new Gson().fromJson(string, type);
		}
		return entity;
	}

}
