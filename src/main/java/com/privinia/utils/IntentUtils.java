package com.privinia.utils;

/**
 * Holds one shared public string constant, INTENT_HOME.
 */
public class IntentUtils {

	public static final String INTENT_HOME = "to.home";
}
