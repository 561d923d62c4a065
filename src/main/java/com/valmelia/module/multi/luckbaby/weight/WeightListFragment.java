/*
 * Lists weight and BMI readings in reverse of the input order, using a SimpleAdapter. The adapter
 * copies the map values for "date", "dataWeight" and "dataBmi" into three text views of each row.
 * The root view is inflated once and reused, so showData must run after onCreateView has set
 * listView.
 */
package com.valmelia.module.multi.luckbaby.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.valmelia.module.multi.R;

import app.data2.TimeFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeightListFragment extends Fragment {


    public View rootView=null;

    public SimpleAdapter adapter = null;
    public List<Map<String, String>> dataList = null;

    public ListView listView;

    public WeightListFragment() {

    }


    public final void initViews() {

        listView = rootView.findViewById(R.id.listview);



    }

    /**
     * dataWeight and dataBmi need at least date.length entries. Each date must match yyyy-MM-dd
     * HH:mm:ss, and it is shown as a month/day line over an hour:minute line.
     */
    public void showData(String[] date, String[] dataWeight, String[] dataBmi){

        dataList = new ArrayList<Map<String, String>>();

        for (int i = 0; i < date.length; i++) {

            Map<String, String> item = new HashMap<String, String>();
            // The id is not among the adapter's from-keys, so it is never displayed.
            item.put("id", "" + i);


            String dateTime = TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", date[i], "MM/dd")
                    +"\n"+ TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", date[i], "HH:mm");


            item.put("date",dateTime);

            item.put("dataWeight", dataWeight[i]);
            item.put("dataBmi", dataBmi[i]);

            dataList.add(item);
        }


        // After reversal the last input element becomes the top row.
        Collections.reverse(dataList);

        adapter = new SimpleAdapter(getActivity(), dataList, R.layout.weight_lv_item,
                new String[]{"date", "dataWeight", "dataBmi" },
                new int[]{R.id.nibp_lv_time, R.id.nibp_lv_sys, R.id.nibp_lv_dia});


        listView.setAdapter(adapter);


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing rootView skips inflation and initViews on view recreation, so listView stays
        // bound to the same widget.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_weight_list, null);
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



}
