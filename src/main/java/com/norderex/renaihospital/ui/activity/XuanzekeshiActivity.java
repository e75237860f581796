/*
 * A full-screen screen whose only behaviour is to close when ll_meirongzhengxing is tapped,
 * playing custom enter and exit animations as it closes.
 */
package com.norderex.renaihospital.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.ui.base.BaseActivity;

public class XuanzekeshiActivity extends BaseActivity{

	private LinearLayout ll_meirongzhengxing;

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getLayoutID() {
		return R.layout.activity_xuanzekeshi;
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void initView() {
		ll_meirongzhengxing = (LinearLayout) findViewById(R.id.ll_meirongzhengxing);
		
	}

	@Override
	public void addListener() {
		ll_meirongzhengxing.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	/**
	 * Because finish itself is overridden, every close that goes through finish plays R.anim.in
	 * and R.anim.out, not only the tap. overridePendingTransition has to follow super.finish to
	 * affect this exit.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.in, R.anim.out);
	}
}
