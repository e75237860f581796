/*
 * Shows a fixed web page in a WebView, with JavaScript and DOM storage on and file access off,
 * then closes the host's progress dialog. Links tapped in the page open in the same WebView
 * through webViewClient.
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

public class YiyuanweidianFragment extends Fragment  {
	private View view;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_yiyuanweidian, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
			//加载1元微店的网页
			WebView wv_weidian = (WebView) view.findViewById(R.id.wv_weidian);
			WebSettings webSettings =wv_weidian.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setAllowFileAccess(false);
			wv_weidian.loadUrl("https://m.hospital.example/weidian");
			// Without this client, tapped links would be handed to the system rather than opened
			// in wv_weidian.
			wv_weidian.setWebViewClient(new webViewClient());
			webSettings.setBlockNetworkImage( false );
			webSettings.setDomStorageEnabled(true);  //开启本地存储功能
			
			// The host must be RenaiteseShowActivity, or this cast throws.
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
		   // Returning true tells the WebView that the client has already handled the URL, so it
		   // does not load it a second time.
		   view.loadUrl(url);
		   return true;
		  }
		 
	}
}
