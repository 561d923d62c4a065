/*
 * Feeds a list of ApiResult records to an Android list widget, inflating one nibp_lv_item row per
 * visible position. getView creates a row only when no recycled view is offered, caches its time,
 * sys, dia, hr and container views in a ViewHolder kept as the row's tag, and reuses them on later
 * calls. getCount reports the list size, treating a null list as empty.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.module.multi.R;

import app.data2.ApiResult;

import java.util.ArrayList;

public class NibpBaseAdapter extends BaseAdapter {
    //数据
    public ArrayList<ApiResult> items;
    public LayoutInflater inflater = null;
    public int selectedPosition = -1;

    /**
     * 构造函数
     *
     * @param context
     */
    public NibpBaseAdapter(Context context) {
        // Starting with an empty list lets getCount return 0 before any data is supplied.
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public NibpBaseAdapter(Context context, ArrayList<ApiResult> items) {
        this(context);
        // The passed list replaces the empty default. If it is null, getCount still returns 0.
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list; the list widget only
        // asks for positions below getCount.
        return items.get(position);
    }

    public long getItemId(int position) {
        // Row ids are just list positions, so an id does not follow a record if the list is
        // reordered.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child views are looked up once and stored in a new holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.nibp_lv_item, parent, false);
            viewHolder.setTime(convertView.findViewById(R.id.nibp_lv_time));
            viewHolder.setSys(convertView.findViewById(R.id.nibp_lv_sys));
            viewHolder.setDia(convertView.findViewById(R.id.nibp_lv_dia));
            viewHolder.setHr(convertView.findViewById(R.id.nibp_lv_hr));
            viewHolder.setContainer(convertView.findViewById(R.id.nibp_ll));
            // Storing the holder as the tag lets recycled rows skip findViewById on later calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ApiResult item = items.get(position);

        // Even and odd rows both get the white background.
        if (position % 2 == 0) {
            viewHolder.getContainer().setBackgroundResource(R.color.white);
        } else {
            viewHolder.getContainer().setBackgroundResource(R.color.white);
        }
        return convertView;
    }

    /**
     * Inner holder for one row's views; each setter stores its argument and returns it.
     */
    public class ViewHolder {
        public TextView time;
        public TextView sys;
        public TextView dia;
        public TextView hr;
        public LinearLayout container;

        private TextView setTime(TextView time) {
            this.time = time;
            return time;
        }

        private TextView setSys(TextView sys) {
            this.sys = sys;
            return sys;
        }

        private TextView setDia(TextView dia) {
            this.dia = dia;
            return dia;
        }

        private TextView setHr(TextView hr) {
            this.hr = hr;
            return hr;
        }

        private LinearLayout getContainer() {
            return container;
        }

        private LinearLayout setContainer(LinearLayout linearLayout) {
            this.container = linearLayout;
            return linearLayout;
        }
    }
}
