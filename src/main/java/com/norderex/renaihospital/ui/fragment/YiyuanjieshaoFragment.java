package com.norderex.renaihospital.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.config.Keshi_Data;
import com.norderex.renaihospital.utils.Wenzi;

/**
 * Intro tab of GuanyurenaiActivity. Static text, no network request and no host dialog.
 */
public class YiyuanjieshaoFragment extends Fragment {
	private View view;
	private TextView tv_yiyuanjieshao_text;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_yiyuanjieshao, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		tv_yiyuanjieshao_text = (TextView) view.findViewById(R.id.tv_yiyuanjieshao_text);

		// Only the first paragraph of guojibu_jianjie is shown: it describes the whole hospital,
		// the later ones the international department.
		String jieshao = Keshi_Data.guojibu_jianjie.split("\n\n")[0];
		tv_yiyuanjieshao_text.setText(new Wenzi().ToDBC(jieshao));
	}

}
