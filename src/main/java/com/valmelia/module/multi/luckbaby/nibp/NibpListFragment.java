/*
 * Lists blood pressure and heart-rate readings, with the last element of the input arrays as the
 * top row. showRecords turns four parallel string arrays into row maps, formats each timestamp as
 * a two-line date and time, and binds the rows to the ListView through a SimpleAdapter.
 * loadRecords reads the MY_NIBP table and then rebinds the adapter that showRecords built, so
 * showRecords must run first.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import app.data2.ApiResult;
import app.data2.TimeFormatUtils;

import com.valmelia.module.multi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表界面
 */
public class NibpListFragment extends Fragment{
	
	public View rootView;
	public ListView listView;
	public ArrayList<ApiResult> items;
	public SimpleAdapter adapter = null;
	public DBOpenHelper dbHelper;
	public SQLiteDatabase db;
	public List<Map<String, String>> records = null;

	public NibpListFragment(){
	}
	
	/**
	 * Must run before showRecords or loadRecords, because both use listView.
	 */
	public final void initViews() {
		listView = rootView.findViewById(R.id.listview);
		items = new ArrayList<ApiResult>();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated once and cached, as in the chart fragment, so initViews runs only once.
		if (rootView == null) {
			rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_nibp_list, null);
			initViews();
		}
		if (rootView != null) {
			return rootView;
		}
		return super.onCreateView(inflater, container, savedInstanceState);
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
	 * Opens a readable database, walks every row of MY_NIBP, then closes the cursor, the database
	 * and the helper in that order.
	 */
	public final void loadRecords() {
		dbHelper = new DBOpenHelper(getActivity());
		db = dbHelper.getReadableDatabase();
		Cursor c = db.rawQuery("select * from MY_NIBP",null);
		while(c.moveToNext()){
			c.getString(c.getColumnIndex("MY_TIME"));
			c.getString(c.getColumnIndex("MY_SYS"));
			c.getString(c.getColumnIndex("MY_DIA"));
			c.getString(c.getColumnIndex("MY_HR"));
		}
		c.close();
		db.close();
		dbHelper.close();
		Collections.reverse(items);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position < items.size()) {
					ApiResult record = items.get(position);
				}
			}
		});
	}
	
	/**
	 * All four arrays are read at the same index, so dataSys, dataDia and dataHr need at least
	 * date.length entries. Each date is parsed as yyyy-MM-dd HH:mm:ss and shown as MM/dd above
	 * HH:mm.
	 */
	public void showRecords(String[] date, String[] dataSys, String[] dataDia, String[] dataHr) {
		records = new ArrayList<Map<String,String>>();
		for (int i = 0; i < date.length; i++) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("id", i+"");
			map.put("date", TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", date[i], "MM/dd")
					+ "\n" + TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", date[i], "HH:mm"));
			map.put("dataSys", dataSys[i]);
			map.put("dataDia", dataDia[i]);
			map.put("dataHr", dataHr[i]);
			records.add(map);
		}
		// Reversed so the last array element becomes the top row of the list.
		Collections.reverse(records);
		// Keys are matched to view ids in order: date to nibp_lv_time, dataSys to nibp_lv_sys,
		// dataDia to nibp_lv_dia, dataHr to nibp_lv_hr.
		adapter = new SimpleAdapter(getActivity(), records, R.layout.nibp_lv_item, new String[] { "date","dataSys", "dataDia", 
				"dataHr" }, new int[] { R.id.nibp_lv_time, R.id.nibp_lv_sys, R.id.nibp_lv_dia, R.id.nibp_lv_hr });
		listView.setAdapter(adapter);
	}
}
