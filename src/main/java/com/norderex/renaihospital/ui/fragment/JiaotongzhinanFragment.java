/*
 * Shows a fixed Baidu map page in an embedded WebView. Unlike the other fragments, this one
 * extends the support-library Fragment, and it neither casts its host nor touches any progress
 * dialog. onActivityCreated finds the WebView in the inflated layout, applies the settings, loads
 * the page and installs a client that keeps link taps in the same view.
 */
package com.norderex.renaihospital.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norderex.renaihospital.R;

public class JiaotongzhinanFragment extends Fragment {
	private View view;
	private WebView wv_ditu;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_jiaotongzhinan, container, false); 
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		wv_ditu = (WebView) view.findViewById(R.id.wv_ditu);
		WebSettings webSettings =wv_ditu.getSettings();
		// JavaScript is switched on for the map page, while file access below stays off so the
		// page cannot read local files.
		webSettings.setJavaScriptEnabled(true);
		
		webSettings.setAllowFileAccess(false);
		
		wv_ditu.loadUrl("https://map.baidu.com/mobile/webapp/place/detail/qt=ninf&wd=%E4%BB%81%E7%88%B1%E5%8C%BB%E9%99%A2&c=289&searchFlag=bigBox&version=5&exptype=dep&src_from=webapp_all_bigbox&nb_x=13520228.95&nb_y=3633487.21&center_rank=1&uid=2f6b2e75383f822c4d2fdfc4&industry=hospital&qid=11215146430812021617/showall=1&pos=1&da_ref=listclk&da_qrtp=11&da_adtp=0&da_log=sampid%3A1_eno%3A0_adnum%3A1_sid%3A8354983904154102_from%3Awebappmap_exptype%3Aurl_query%3A%E4%BB%81%E7%88%B1%E5%8C%BB%E9%99%A2_adids%3A0%3B&detail_from=list&vt=map"); 
		
		wv_ditu.setWebViewClient(new webViewClient());
		// Network images are allowed so that the pictures on the page load.
		webSettings.setBlockNetworkImage( false );
		webSettings.setDomStorageEnabled(true);  //开启本地存储功能
		
	}
	
	/**
	 * 该类的作用是：在WebView中直接跳转
	 *
	 */
	private class webViewClient extends WebViewClient {
		 
		  @Override
		  public boolean shouldOverrideUrlLoading(WebView view, String url) {
		   view.loadUrl(url);//如果不需要其他对点击链接事件的处理返回true，否则返回false
		   // Returning true after the load tells the WebView that the tap is already handled, so
		   // no external browser opens.
		   return true;
		  }
		 
	}

}
