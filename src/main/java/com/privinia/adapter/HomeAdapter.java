/*
 * Shows a list of HomeEntity items as rows, each with a label taken from a string resource and a
 * drawable resource as its icon. getView reuses the row the list passes in when there is one and
 * inflates item_home otherwise, then fills its single TextView.
 */
package com.privinia.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.HomeEntity;
import com.privinia.utils.ViewHolder;

import java.util.List;

public class HomeAdapter extends ArrayAdapter<HomeEntity> {

	private LayoutInflater mLayoutInflater;

	private Resources mResources;
	
	public HomeAdapter(Context context,List<HomeEntity> homeList) {
		// The layout resource id 0 is never inflated by the superclass, because getView builds
		// every row itself.
		super(context, 0, homeList);
		mLayoutInflater = LayoutInflater.from(context);
		mResources = context.getResources();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeEntity homeEntity = getItem(position);
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_home, null);
			
		}
		TextView tv = ViewHolder.get(convertView, R.id.textView1);
		tv.setText(homeEntity.getStringId());
		// The drawable goes in the top slot, so the icon sits above the label at its intrinsic
		// size.
		tv.setCompoundDrawablesWithIntrinsicBounds(null, mResources.getDrawable(homeEntity.getDrawableId()), null, null);
		return convertView;
	}
	
	
}
