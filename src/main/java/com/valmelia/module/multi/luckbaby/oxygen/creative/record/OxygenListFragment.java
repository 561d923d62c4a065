/*
 * Shows parallel date and value arrays as a list with the last record first. showRecordList turns
 * each index into a row map, reverses the rows and binds them to listView through a SimpleAdapter.
 * listView comes from the layout inflated once in onCreateView, so showRecordList must run after
 * the view exists. Each call replaces the previous list and adapter.
 */
package com.valmelia.module.multi.luckbaby.oxygen.creative.record;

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

public class OxygenListFragment extends Fragment {

    public View rootView;
    public SimpleAdapter adapter = null;
    public List<Map<String, String>> dataList = null;
    public ListView listView;


    public final void initViews() {
        listView = rootView.findViewById(R.id.listview);
    }

    public void showRecordList(String[] date, String[] dataSpo2, String[] dataHr) {
        dataList = new ArrayList<>();
        // dataSpo2 and dataHr need at least date.length entries. Each date string goes through
        // reformatDate twice and the results are joined by a newline, giving a two-line time cell.
        for (int i = 0; i < date.length; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("id", i + "");
            map.put("date", TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", date[i], "MM/dd") + "\n" + TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", date[i], "HH:mm"));
            // The dataSpo2 value is stored under the key dataSys, which is bound to nibp_lv_sys;
            // the id key is stored but not bound.
            map.put("dataSys", dataSpo2[i]);
            map.put("dataHr", dataHr[i]);
            dataList.add(map);
        }
        // Reversing puts the last input record first: inputs a, b, c are listed as c, b, a.
        Collections.reverse(dataList);//列表逆转
        adapter = new SimpleAdapter(getActivity(), dataList, R.layout.oxygen_lv_item,
                new String[]{"date", "dataSys", "dataHr"},
                new int[]{R.id.nibp_lv_time, R.id.nibp_lv_sys, R.id.nibp_lv_dia});
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once and reused, so listView keeps pointing into the same view.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_oxygen_list, null);
            initViews();

        }
        return rootView != null ? rootView : super.onCreateView(inflater, container, savedInstanceState);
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
