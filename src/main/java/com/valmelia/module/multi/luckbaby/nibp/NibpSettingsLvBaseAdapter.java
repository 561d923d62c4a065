/*
 * Supplies the rows of the unit settings list: one row for each entry in titleIds, each with a
 * title, an arrow icon from iconIds at the same index and a toolbar that starts hidden. Rows are
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmelia.module.multi.R;

public class NibpSettingsLvBaseAdapter extends BaseAdapter{
	/**
	 * titleIds and iconIds are parallel arrays; getView indexes both by position, so they must
	 * stay the same length.
	 */
	public int[] titleIds = {R.string.blood_pressure_unit};
	public int[] iconIds = {R.drawable.icon_arrow_up};
	public Context context;
	public LayoutInflater inflater = null;
	public int selected = 0;

	public NibpSettingsLvBaseAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	public void setSelected(int selected) {
		this.selected = selected;
	}
	
	@Override
	public int getCount() {
		return titleIds.length;
	}

	@Override
	public Object getItem(int position) {
		return titleIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A new row is inflated and its child views are cached in its tag; a recycled row reuses
		// the cached holder.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.nibp_settings_lv_item, parent, false);
			viewHolder.icon = convertView.findViewById(R.id.menu_icon);
			viewHolder.title = convertView.findViewById(R.id.menu_text);
			viewHolder.toolbar = convertView.findViewById(R.id.toolbar);
			viewHolder.rl = convertView.findViewById(R.id.rl);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Only the first row gets the rounded-top background.
		if (position == 0) {
			viewHolder.rl.setBackgroundResource(R.drawable.bg_view_rounded_top);
		} 
		// Hidden on every bind, so a row that is redrawn starts with its choices collapsed,
		// whatever the activity's expanded flag says.
		viewHolder.toolbar.setVisibility(View.GONE);
		viewHolder.icon.setBackgroundResource(iconIds[position]);
		viewHolder.title.setText(titleIds[position]);
		return convertView;
	}
	
	public class ViewHolder {
		public ImageView icon;
		public TextView title;
		public View toolbar;
		public RelativeLayout rl;
	}
}
