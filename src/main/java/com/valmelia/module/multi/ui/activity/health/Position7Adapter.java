/*
 * Supplies a list of seven string-resource labels, each row a TextView from position_item. The row
 * at selectedPosition gets the pressed background and every other row gets the normal one.
 */
package com.valmelia.module.multi.ui.activity.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmelia.module.multi.R;

public class Position7Adapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;

    public Position7Adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    private Integer[] labelResIds = {
            R.string.shoulder,
            R.string.back1,
            R.string.waist,
            R.string.arm,
            R.string.thigh,
            R.string.shank,
            R.string.foot
    };

    /**
     * Does not call notifyDataSetChanged, so the new highlight shows only after the caller
     * refreshes the list.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return labelResIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the string resource id as an Integer, not the text.
        return labelResIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v = convertView;
        // Rows are inflated once and reused through the ViewHolder kept in their tag, so text and
        // background are reset on every call.
        if (v == null) {
            viewHolder = new ViewHolder();
            v = inflater.inflate(R.layout.position_item, parent, false);
            viewHolder.textView = (TextView) v.findViewById(R.id.position_item_tv);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        viewHolder.textView.setText(labelResIds[position].intValue());
        // Both branches set a background, so a recycled row never keeps an old highlight.
        if (selectedPosition == position) {
            v.setBackground(context.getResources().getDrawable(R.drawable.btn_output_pressed));
        } else {
            v.setBackground(context.getResources().getDrawable(R.drawable.btn_output_nomal));
        }
        return v;
    }

    private class ViewHolder {
        TextView textView;
    }
}
