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
	private NumberPicker number_provice,number_city;
	private Dialog dialog;
	private OnSheetListener mOnSheetListener;
	
	public interface OnSheetListener
	{
		void onSheet(ProvinceCityItem provice,ProvinceCityItem city);
	}
	
	public void setOnSheetListener(OnSheetListener onSheetListener)
	{
		this.mOnSheetListener = onSheetListener;
	}
	
	public CityActionSheet(Context context)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.view_city, null);
		number_provice = (NumberPicker) layout.findViewById(R.id.num_province);
		number_city = (NumberPicker) layout.findViewById(R.id.num_city);
		btn_ok = (Button) layout.findViewById(R.id.btn_ok);
		final Map<ProvinceCityItem,List<ProvinceCityItem>> map = CityHelper.getInstance().getMap();
		final List<ProvinceCityItem> provices = new ArrayList<ProvinceCityItem>();
		for (Map.Entry<ProvinceCityItem,List<ProvinceCityItem>> me : map.entrySet())
		{
			ProvinceCityItem key = me.getKey();
			provices.add(key);
		}
		number_provice.setMinValue(0);
		number_provice.setMaxValue(map.size() - 1);
		number_provice.setFocusable(true);
		number_provice.setFocusableInTouchMode(true);
		number_city.setMinValue(0);
		number_city.setMaxValue(31);
		number_city.setFocusable(true);
		number_city.setFocusableInTouchMode(true);
		number_provice.setFormatter(new NumberPicker.Formatter()
		{
			@Override
			public String format(int value)
			{
				
				return provices.get(value).getName();
			}
		});
		number_provice.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
		{
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				ProvinceCityItem key = provices.get(newVal);
				number_city.setValue(0);
				setCity(map, key);
			}
		});
		ProvinceCityItem key = provices.get(0);
		setCity(map, key);
		number_provice.setValue(0);
		dialog = ActionSheet.showActionSheet(context, layout);
		btn_ok.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				if (mOnSheetListener != null)
				{
					ProvinceCityItem provice = provices.get(number_provice.getValue());
					List<ProvinceCityItem> cities = map.get(provice);
					ProvinceCityItem city = cities.get(number_city.getValue());
					mOnSheetListener.onSheet(provice,city);
				}
			}
		});
		
	}
	public void show()
	{
		dialog.show();
	}
	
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
				if (value > cities.size() - 1)
				{
					value = 0;
				}
				return cities.get(value).getName();
			}
		});
	}
}
