/*
 * Sets the inherited API base from the "api" system property, else a built-in default.
 */
package com.fenvanor.invest;

import com.privinia.AppContext;

public class XydAppContext extends AppContext{

	@Override
	public void onCreate() {
		super.onCreate();
		API = System.getProperty("api", "http://www.lendingsite.example/");
	}
	
	
}
