/*
 * Builds a province-to-cities map once from the XML resource addresses, using a pull parser. The
 * single instance is created by init(Context) and then fetched with getInstance(). The parse walks
 * events in order. A province start tag opens a new key and list, each city start tag appends to
 * that list, and the province end tag stores the pair in the map.
 */
package com.privinia.utils;

import android.content.Context;
import android.content.res.Resources;

import com.fenvanor.invest.R;
import com.privinia.entity.ProvinceCityItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class CityHelper {

	
	private static CityHelper sInstance;
	
	/**
	 * Each province item maps to its cities in document order. The key's hashing relies on
	 * ProvinceCityItem itself.
	 */
	private Map<ProvinceCityItem, List<ProvinceCityItem>> map = new HashMap<ProvinceCityItem, List<ProvinceCityItem>>();
	/**
	 * list and key are working state for the province being parsed, and are cleared at each
	 * province end tag.
	 */
	private List<ProvinceCityItem> list;
	private ProvinceCityItem key;
	
	private CityHelper(Context context) {
		Resources resources = context.getResources();
		InputStream is = resources.openRawResource(R.raw.addresses);
		try {
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = pullParserFactory.newPullParser();
			xmlPullParser.setInput(is, "UTF-8");
			int eventType = xmlPullParser.getEventType();
			while (eventType!= XmlPullParser.END_DOCUMENT) {
				// For start and end tags this is the element name. For other events it can be
				// null, which equals() handles.
				String nodeName = xmlPullParser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if("province".equals(nodeName)){
						list = new ArrayList<ProvinceCityItem>();
						key = new ProvinceCityItem();
						key.setId(xmlPullParser.getAttributeValue(null, "id"));
						key.setName(xmlPullParser.getAttributeValue(null, "name"));
						
					}else if("city".equals(nodeName)){
						ProvinceCityItem city = new ProvinceCityItem();
						city.setId(xmlPullParser.getAttributeValue(null, "id"));
						// nextText() reads the element's text and leaves the parser on the city's
						// end tag, so the following next() moves past it.
						city.setName(xmlPullParser.nextText());
						list.add(city);
					}
					break;
					
				case XmlPullParser.END_TAG:
					if("province".equals(nodeName)){
						map.put(key, list);
						key = null;
						list = null;
					}
					break;
					
				}
				eventType = xmlPullParser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * This must run before any getInstance() call. Later calls ignore the new context and return
	 * the first instance.
	 */
	public static CityHelper init(Context context){
		if(sInstance == null ){
			sInstance = new CityHelper(context);
		}
		return sInstance;
	}
	
	public static CityHelper getInstance(){
		if(sInstance == null ){
			throw new IllegalArgumentException("You must init it first");
		}
		return sInstance;
	}
	
	public Map<ProvinceCityItem, List<ProvinceCityItem>> getMap() {
		return map;
	}
	
}
