/*
 * Settings screen for the blood pressure unit, which is stored as int 0 for kPa or 1 for mmHg
 * under "unit" in the "config" preferences that NibpLineFragment reads on resume. The list shows
 * the row from NibpSettingsLvBaseAdapter. Tapping row 0 fills that row's toolbar with the two
 * choices, marks the stored one, starts the slide animation on the toolbar and flips the arrow
 * icon. Tapping a choice writes it at once.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import animation.ViewSlideAnimation;

import app.monitor.WindowHelper;

import com.valmelia.module.multi.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under this path so the screen can be opened by route through ARouter.
 */
@Route(path = "/multi/nibp_setting_activity")
public class NibpSettingActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	public ImageButton backButton;

	public int unit = 0; //0-kPa , 1-mmHg
	public SharedPreferences prefs = null;
	
	public ListView listView = null;
	public NibpSettingsLvBaseAdapter adapter = null;
	
	/**
	 * Holds the open or shut state of the row's toolbar and flips on each tap of row 0; it belongs
	 * to the activity, not to a particular row view.
	 */
	public boolean expanded = false;
	
	public final void initViews() {
		backButton = findViewById(R.id.back);
		listView =  findViewById(R.id.listview);
		
		backButton.setOnClickListener(this);
		
		adapter = new NibpSettingsLvBaseAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowHelper.setup(this);
		setContentView(R.layout.activity_nibp_settings);
		prefs = getSharedPreferences("config", MODE_PRIVATE);
		initViews();
	}
	
	/**
	 * Views are looked up inside the tapped row, so the two choices live in that row's inflated
	 * toolbar.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageView menuIcon =  view.findViewById(R.id.menu_icon);
		View toolbar = view.findViewById(R.id.toolbar);
		
		RelativeLayout rlItem0 =  view.findViewById(R.id.rl_item0);
		RelativeLayout rlItem1 =  view.findViewById(R.id.rl_item1);
		ImageView iv0 =  view.findViewById(R.id.iv0);
		ImageView iv1 =  view.findViewById(R.id.iv1);
		TextView tvItem0 = view.findViewById(R.id.tv0);
		TextView tvItem1 = view.findViewById(R.id.tv1);
		
		// Read again on every tap so the marks follow the last stored choice; a missing key gives
		// 1, mmHg.
		unit = prefs.getInt("unit", 1);
		// Both choice listeners share this one editor; commit writes synchronously, so the value
		// is stored before the icons change.
		final SharedPreferences.Editor editor = prefs.edit();
		if (position == 0) {
			ViewSlideAnimation animation = new ViewSlideAnimation(toolbar, 100);

			tvItem0.setText(getString(R.string.kPa));
			tvItem1.setText(getString(R.string.mmHg));
			if (unit == 0) {
				iv0.setBackgroundResource(R.drawable.select_list_btn_s);
				iv1.setBackgroundResource(R.drawable.select_list_btn_n);
			} else if (unit == 1) {
				iv0.setBackgroundResource(R.drawable.select_list_btn_n);
				iv1.setBackgroundResource(R.drawable.select_list_btn_s);
			}
			
			// The listeners are replaced on every tap of the row, so only the newest pair is
			// active.
			rlItem0.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					editor.putInt("unit", 0);
					editor.commit();
					iv0.setBackgroundResource(R.drawable.select_list_btn_s);
					iv1.setBackgroundResource(R.drawable.select_list_btn_n);
				}
			});
			rlItem1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					editor.putInt("unit", 1);
					editor.commit();
					iv0.setBackgroundResource(R.drawable.select_list_btn_n);
					iv1.setBackgroundResource(R.drawable.select_list_btn_s);
				}
			});
			
			// The arrow points down while the flag says open and up while it says shut; the
			// animation starts after the flag flips.
			if (expanded) {
				menuIcon.setBackgroundResource(R.drawable.icon_arrow_up);
				expanded = false;
			} else {
				menuIcon.setBackgroundResource(R.drawable.icon_arrow_down);
				expanded = true;
			}
			toolbar.startAnimation(animation);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes the activity and consumes the event, like the on-screen back
		// button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
