/*
 * Shows blood-sugar readings as a list that runs in reverse of the input order, with each row
 * coloured by comparing its value to limits held by the host activity. The root view is inflated
 * once in onCreateView, and initViews stores listView, so showData must run after that. showData
 * pairs the date and value arrays by index into maps keyed "date" and "dataSugar", reverses the
 * list and hands it to the inner SugarAdapter. The adapter reads lowLimit and highLimit from the
 * host on every row, so the fragment must be attached to a SugarManageActivity while rows are
 * drawn.
 */
package com.valmelia.module.multi.luckbaby.sugar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.activity.sugerlist.SugarManageActivity;

import app.data2.TimeFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SugarListFragment extends Fragment {


    /**
     * Inflated once and then kept, so a recreated fragment view gets back this same instance.
     */
    public View rootView=null;

    public SugarAdapter adapter = null;
    public List<Map<String, String>> dataList = null;

    public ListView listView;

    public SugarListFragment() {

    }


    public final void initViews() {

        listView = rootView.findViewById(R.id.listview);


    }

    /**
     * dataSugar must have at least date.length entries, and dataTimeperiod is never read. Each
     * date must match yyyy-MM-dd HH:mm:ss, and it is shown as a month/day line above an
     * hour:minute line.
     */
    public void showData(String[] date, String[] dataSugar,String[]dataTimeperiod){

        dataList = new ArrayList<Map<String, String>>();

        for (int i = 0; i < date.length; i++) {

            Map<String, String> item = new HashMap<String, String>();
            // The id stores the index before reversal, and the adapter never reads it.
            item.put("id", "" + i);


            String dateTime = TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", date[i], "MM/dd")
                    +"\n"+ TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", date[i], "HH:mm");


            item.put("date",dateTime);

            item.put("dataSugar", dataSugar[i]);

            dataList.add(item);
        }


        // After reversal the last input element becomes the first row.
        Collections.reverse(dataList);

        // Each call builds a new adapter that replaces the old list rather than updating it.
        adapter = new SugarAdapter(getActivity(), dataList);


        listView.setAdapter(adapter);


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When rootView already exists, inflation and initViews are skipped, so listView keeps
        // pointing at the same widget.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sugar_list, null);
            initViews();


        }

        if (rootView != null) {
            return rootView;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();
    }



    /**
     * Binds each map to a row with time, value and state label. A null items list makes getCount
     * report zero rows.
     */
    public class SugarAdapter extends BaseAdapter {

        public List<Map<String, String>> items = new ArrayList<Map<String, String>>();
        public LayoutInflater inflater = null;
        /**
         * Caches the row's looked-up views in the row's tag, so recycled rows skip findViewById.
         */
        public class ViewHolder {
            private TextView timeView, sugarView, stateView;
            private View lineView;

        }



        public SugarAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public SugarAdapter(Context context, List<Map<String, String>> items) {
            this(context);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change whenever showData rebuilds and
            // reverses the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Only newly inflated rows look up their views; a recycled row reuses the holder
            // stored in its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.sugar_lv_item, parent, false);

                holder.timeView = convertView.findViewById(R.id.nibp_lv_time);
                holder.sugarView = convertView.findViewById(R.id.nibp_lv_sys);
                holder.stateView = convertView.findViewById(R.id.tvState);
                holder.lineView = convertView.findViewById(R.id.line);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.timeView.setText(items.get(position).get("date"));
            holder.sugarView.setText(items.get(position).get("dataSugar"));
            // The divider is hidden on the first row, so no line appears above the top entry.
            holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            // A non-numeric string throws NumberFormatException. The value falls into one of three
            // bands: below lowLimit, lowLimit to highLimit inclusive, or above. For example, with
            // limits 3.9 and 6.1, a value of 6.1 shows as normal and 6.2 as high. The cast throws
            // if the host is not a SugarManageActivity, and requireNonNull throws if the fragment
            // is detached.
            Float sugarValue=  Float.valueOf(items.get(position).get("dataSugar"));

            //判断血糖值显示阈值  显示不同颜色和描述

            if(sugarValue<((SugarManageActivity) Objects.requireNonNull(getActivity())).lowLimit){
                holder.stateView.setTextColor(getResources().getColor(R.color.orange));
                holder.stateView.setText(getString(R.string.be_low));
            }else  if(sugarValue>=((SugarManageActivity) Objects.requireNonNull(getActivity())).lowLimit && sugarValue<=((SugarManageActivity) Objects.requireNonNull(getActivity())).highLimit){
                holder.stateView.setTextColor(getResources().getColor(R.color.green1));
                holder.stateView.setText(getString(R.string.normal));
            }else{
                // Also reached for NaN, because both comparisons above are false for NaN, so it is
                // shown as high.
                holder.stateView.setTextColor(getResources().getColor(R.color.red));
                holder.stateView.setText(getString(R.string.be_high));
            }


            return convertView;
        }
    }


}
