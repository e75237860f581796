/*
 * Loads one fixed web page into a full-screen WebView with JavaScript and DOM storage on, and
 * keeps any link the page follows inside that same view. Tapping the title bar closes the screen.
 */
package com.norderex.renaihospital.ui.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.ui.base.BaseActivity;

public class ConsultActivity extends BaseActivity {
    private WebView wv_zixun;
    private LinearLayout ll_zixun_title;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_consult;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ll_zixun_title = (LinearLayout) findViewById(R.id.ll_zixun_title);
        wv_zixun = (WebView) findViewById(R.id.wv_zixun);
    }

    @Override
    public void addListener() {
        ll_zixun_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // File access is turned off, so the page cannot read local files, while JavaScript stays
        // on for the page's scripts.
        WebSettings webSettings = wv_zixun.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        wv_zixun.loadUrl("https://www.hospital.example/zxzx/zixun_zh.shtml?utm_source=weixin&utm_medium=cpm&utm_term=swt&utm_content=waitui-guanweiyiyuan&utm_campaign=yiyuanpinpai-pinpai");
        // 在WebView内打开链接
        wv_zixun.setWebViewClient(new webViewClient());
        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
    }

    /**
     * Loads every requested url in this same WebView and returns true to report that the
     * navigation is handled. Tapped links therefore stay in the activity instead of opening in an
     * external browser.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }


}
