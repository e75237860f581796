/*
 * Shows a fixed web page inside an embedded WebView. onActivityCreated finds the WebView in the
 * layout inflated by onCreateView, turns on JavaScript and DOM storage, and turns off file access.
 * It then loads the page and installs the inner client so that tapped links open in the same view.
 * Finally it dismisses the host RenaiteseShowActivity's progress dialog.
 */
package com.norderex.renaihospital.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.ui.activity.RenaiteseShowActivity;

public class JiankangshangchengFragment extends Fragment  {
	private View view;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_jiankangshangcheng, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
			//加载健康商城的网页
			WebView wv_jiankang = (WebView) view.findViewById(R.id.wv_jiankang);
			WebSettings webSettings =wv_jiankang.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setAllowFileAccess(false);
			wv_jiankang.loadUrl("https://m.hospital.example/mall");
			wv_jiankang.setWebViewClient(new webViewClient());
			// Passing false lets images from the network load together with the page.
			webSettings.setBlockNetworkImage( false );
			webSettings.setDomStorageEnabled(true);  //开启本地存储功能
			
			final RenaiteseShowActivity renaiteseShowActivity = (RenaiteseShowActivity) getActivity();
			renaiteseShowActivity.dismissProgressDialog();
	}

	/**
	 * 该类的作用是：在WebView中直接跳转
	 *
	 */
	private class webViewClient extends WebViewClient {
		 
		  @Override
		  public boolean shouldOverrideUrlLoading(WebView view, String url) {
		   view.loadUrl(url);//如果不需要其他对点击链接事件的处理返回true，否则返回false
		   // Loading the URL here and returning true keeps every link inside this WebView instead
		   // of handing it to another app.
		   return true;
		  }
		 
	}
}
