/*
 * Shows a full-screen grid of departments from KeshidaquanAdapter; tapping a cell opens
 * KeshidaquanShowActivity with that cell's index, and tapping the title bar closes the screen.
 * initData and addListener both use views that initView looks up, so initView has to run before
 * either of them.
 */
package com.norderex.renaihospital.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.KeshidaquanAdapter;
import com.norderex.renaihospital.ui.base.BaseActivity;

public class KeshidaquanActivity extends BaseActivity{

	private GridView zhuye_keshidaquan;
	private LinearLayout ll_keshidaquan_title;

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getLayoutID() {
		return R.layout.activity_keshidaquan;
	}

	@Override
	public void initData() {
		// The activity is passed to the adapter as its context, and the grid has no cells until
		// this call.
		zhuye_keshidaquan.setAdapter(new KeshidaquanAdapter(this));
		
	}

	@Override
	public void initView() {
		zhuye_keshidaquan = (GridView) findViewById(R.id.zhuye_keshidaquan);
		ll_keshidaquan_title = (LinearLayout) findViewById(R.id.ll_keshidaquan_title);
	}

	@Override
	public void addListener() {
		ll_keshidaquan_title.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();
			}
		});
		zhuye_keshidaquan.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				// Only the grid index is sent, under the key "position", where 0 is the first
				// cell. The receiving screen has to read the same key and map the index in the
				// adapter's item order.
				intent.putExtra("position", position);
				intent.setClass(KeshidaquanActivity.this, KeshidaquanShowActivity.class);
				startActivity(intent);
			}
		});
	}

}
