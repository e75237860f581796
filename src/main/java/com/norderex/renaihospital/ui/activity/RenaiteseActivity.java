/*
 * Shows a full-screen grid from RenaiteseAdapter; tapping a cell opens RenaiteseShowActivity with
 * that cell's index, and tapping the title bar closes the screen. The views used in initData and
 * addListener are looked up in initView, so initView runs first.
 */
package com.norderex.renaihospital.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.RenaiteseAdapter;
import com.norderex.renaihospital.ui.base.BaseActivity;

public class RenaiteseActivity extends BaseActivity{

	private LinearLayout ll_renaitese_title;
	private GridView gv_renaitese;

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getLayoutID() {
		return R.layout.activity_renaitese;
	}

	@Override
	public void initData() {
		// The grid stays empty until the adapter is attached here, with this activity as its
		// context.
		gv_renaitese.setAdapter(new RenaiteseAdapter(this));
		
	}

	@Override
	public void initView() {
		gv_renaitese = (GridView) findViewById(R.id.gv_renaitese);
		ll_renaitese_title = (LinearLayout) findViewById(R.id.ll_renaitese_title);
	}

	@Override
	public void addListener() {
		ll_renaitese_title.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		gv_renaitese.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				// RenaiteseShowActivity.initData reads this key. It uses the index to pick a
				// fragment (0 to 7) and to look up the title in Keshi_Data.renaitese_text.
				intent.putExtra("position", position);
				intent.setClass(RenaiteseActivity.this, RenaiteseShowActivity.class);
				startActivity(intent);
			}
		});
	}

}
