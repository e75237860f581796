/*
 * Shows the department grid. onCreateView inflates the layout and keeps it in view, and
 * onActivityCreated then finds the grid there, sets its adapter and adds the tap listener.
 */
package com.norderex.renaihospital.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.KeshidaquanAdapter;
import com.norderex.renaihospital.ui.activity.KeshidaquanShowActivity;

/**
 * Departments tab of GuanyurenaiActivity: the sixteen departments in a grid. A tap opens
 * KeshidaquanShowActivity for that position, as KeshidaquanActivity does.
 */
public class KeshidaquanFragment extends Fragment {
	private View view;
	private GridView gv_keshidaquan;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_keshidaquan, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// This runs after onCreateView, so view is already set.
		gv_keshidaquan = (GridView) view.findViewById(R.id.gv_keshidaquan);
		gv_keshidaquan.setAdapter(new KeshidaquanAdapter(getActivity()));
		gv_keshidaquan.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Inside this method, view is the tapped cell, which hides the fragment's view field.
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				// Only the grid position is passed, under the key "position"; no id or name goes
				// with it.
				intent.putExtra("position", position);
				intent.setClass(getActivity(), KeshidaquanShowActivity.class);
				startActivity(intent);
			}
		});
	}

}
