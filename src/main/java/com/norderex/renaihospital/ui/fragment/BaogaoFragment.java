/*
 * Shows a form where the user enters an ID number to look up a checkup report, plus a tappable
 * area that opens a web page. onCreateView inflates the layout and keeps it in view.
 * onActivityCreated then finds the widgets in that layout and attaches the listeners, so it relies
 * on that order. The host must be a RenaiteseShowActivity: its progress dialog is dismissed during
 * setup, and its showToast reports bad input. A number that passes isPersionIdNO is handed to
 * TijianbaogaoActivity in an Intent.
 */
package com.norderex.renaihospital.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.ui.activity.RenaiteseShowActivity;
import com.norderex.renaihospital.ui.activity.TijianbaogaoActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaogaoFragment extends Fragment{
	private View view;
	private EditText et_shenfenzheng;
	private Button bt_chaxun;
	private RelativeLayout rl_dianji;
	private String shenfenzheng;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.fragment_baogao, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		final RenaiteseShowActivity renaiteseShowActivity = (RenaiteseShowActivity) getActivity();
		
		et_shenfenzheng = (EditText) view.findViewById(R.id.et_shenfenzheng);
		rl_dianji = (RelativeLayout) view.findViewById(R.id.rl_dianji);
		
		renaiteseShowActivity.dismissProgressDialog();
		
		bt_chaxun = (Button) view.findViewById(R.id.bt_chaxun);
		bt_chaxun.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Trimming drops stray spaces around the typed number so that they do not make the
				// match fail.
				shenfenzheng = et_shenfenzheng.getText().toString().trim();
				boolean panduan = isPersionIdNO(shenfenzheng);
				if(panduan){
					Intent intent = new Intent(getActivity(), TijianbaogaoActivity.class);
					// The number travels under the key "shenfenzheng", so any reader of this
					// Intent must use the same key.
					intent.putExtra("shenfenzheng", shenfenzheng);
					startActivity(intent);
				} else {
					((RenaiteseShowActivity)getActivity()).showToast("身份证号码输入有误......");
				}
			}
		});
		
		rl_dianji.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Uri uri = Uri.parse("http://wechat.hospital.example/weixin.php");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * 判断身份证号码
	 * 
	 * @param persionId
	 * @return
	 */
	public final static boolean isPersionIdNO(String persionId) {
		// matches() needs the whole string to fit one branch: 15 digits, 18 digits, or 17 digits
		// followed by a digit, X or x. For example, 17 digits then "X" passes, while 16 digits or
		// an empty string fails.
		Pattern p = Pattern
				.compile("^\\d{15}|\\d{18}|\\d{17}(\\d|X|x)");
		Matcher m = p.matcher(persionId);
		return m.matches();
	}
}
