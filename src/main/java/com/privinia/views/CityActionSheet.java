/*
 * Builds a two-wheel province and city picker and hosts it in a dialog obtained from ActionSheet.
 * The province wheel indexes a list taken in the iteration order of the CityHelper map. Turning
 * that wheel rebinds the city wheel through setCity. The OK button closes the dialog and passes
 * the chosen pair to the registered listener. The dialog is created in the constructor, and show()
 * redisplays that same instance.
 */
package com.privinia.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.fenvanor.invest.R;
import com.privinia.entity.ProvinceCityItem;
import com.privinia.utils.CityHelper;
import com.privinia.views.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityActionSheet
{
	private Button btn_ok;
	private NumberPicker number_province,number_city;
	private Dialog dialog;
	private OnSheetListener mOnSheetListener;
	
	/**
	 * Receives the province item and one of the city items from that province's map entry.
	 */
	public interface OnSheetListener
	{
		void onSheet(ProvinceCityItem province,ProvinceCityItem city);
	}
	
	public void setOnSheetListener(OnSheetListener onSheetListener)
	{
		this.mOnSheetListener = onSheetListener;
	}
	
	public CityActionSheet(Context context)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.view_city, null);
		number_province = (NumberPicker) layout.findViewById(R.id.num_province);
		number_city = (NumberPicker) layout.findViewById(R.id.num_city);
		btn_ok = (Button) layout.findViewById(R.id.btn_ok);
		// Wheel values are indices into provinces, so the formatter, the change listener and the
		// OK handler must all read this same list in this same order.
		final Map<ProvinceCityItem,List<ProvinceCityItem>> map = CityHelper.getInstance().getMap();
		final List<ProvinceCityItem> provinces = new ArrayList<ProvinceCityItem>();
		for (Map.Entry<ProvinceCityItem,List<ProvinceCityItem>> me : map.entrySet())
		{
			ProvinceCityItem key = me.getKey();
			provinces.add(key);
		}
		number_province.setMinValue(0);
		number_province.setMaxValue(map.size() - 1);
		number_province.setFocusable(true);
		number_province.setFocusableInTouchMode(true);
		number_city.setMinValue(0);
		// setCity replaces this maximum with the first province's city count before the dialog is
		// created.
		number_city.setMaxValue(31);
		number_city.setFocusable(true);
		number_city.setFocusableInTouchMode(true);
		number_province.setFormatter(new NumberPicker.Formatter()
		{
			@Override
			public String format(int value)
			{
				
				return provinces.get(value).getName();
			}
		});
		number_province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
		{
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				ProvinceCityItem key = provinces.get(newVal);
				// Setting the city index to 0 before setCity shrinks the maximum keeps the index
				// inside the new province's range.
				number_city.setValue(0);
				setCity(map, key);
			}
		});
		// Starts on the first province and its cities, which matches the province wheel value of
		// 0.
		ProvinceCityItem key = provinces.get(0);
		setCity(map, key);
		number_province.setValue(0);
		dialog = ActionSheet.showActionSheet(context, layout);
		btn_ok.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// The dialog closes even when no listener is registered.
				dialog.dismiss();
				if (mOnSheetListener != null)
				{
					// Both items are looked up from the current wheel indices; for example,
					// province value 2 and city value 5 give provinces.get(2) and then the sixth
					// entry of its city list.
					ProvinceCityItem province = provinces.get(number_province.getValue());
					List<ProvinceCityItem> cities = map.get(province);
					ProvinceCityItem city = cities.get(number_city.getValue());
					mOnSheetListener.onSheet(province,city);
				}
			}
		});
		
	}
	public void show()
	{
		dialog.show();
	}
	
	/**
	 * Rebinds the city wheel to the city list of key: the maximum becomes size minus 1, the value
	 * goes to 0, and a new formatter captures that list.
	 */
	private void setCity(Map<ProvinceCityItem,List<ProvinceCityItem>> map,ProvinceCityItem key)
	{
		final List<ProvinceCityItem> cities = map.get(key);
		number_city.setFocusable(true);
		number_city.setFocusableInTouchMode(true);
		number_city.setMaxValue(cities.size() - 1);
		number_city.setValue(0);
		number_city.setFormatter(new NumberPicker.Formatter()
		{
			@Override
			public String format(int value)
			{
				// An index past the current list, such as 12 after switching to a province with 5
				// cities, is shown as the first city so that cities.get does not throw.
				if (value > cities.size() - 1)
				{
					value = 0;
				}
				return cities.get(value).getName();
			}
		});
	}
}
