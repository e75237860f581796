/*
 * Shows a full-screen grid of service items. Tapping an item hands the matching web address to
 * whatever app handles ACTION_VIEW, and tapping the title bar closes the screen.
 */
package com.norderex.renaihospital.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.BianminfuwuAdapter;
import com.norderex.renaihospital.config.URl_json;
import com.norderex.renaihospital.ui.base.BaseActivity;

public class BianminfuwuActivity extends BaseActivity {
    private GridView gv_bianminfufu;
    private LinearLayout ll_bianminfuwu_title;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_bianminfuwu;
    }

    @Override
    public void initData() {
        gv_bianminfufu.setAdapter(new BianminfuwuAdapter(this));
    }

    /**
     * Finds the views that initData and addListener use, so it has to run before both of them.
     */
    @Override
    public void initView() {
        gv_bianminfufu =  (GridView) findViewById(R.id.gv_bianminfufu);
        ll_bianminfuwu_title = (LinearLayout) findViewById(R.id.ll_bianminfuwu_title);
    }

    @Override
    public void addListener() {
        ll_bianminfuwu_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gv_bianminfufu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map to addresses in a fixed order: 0 YIBAOCHAXUN, 1 KONGQIJIANCE, 2
                // TIZHONGJIANCE, 3 NVXINGJIANCE. Any other position does nothing. This order must
                // match the order in which the grid shows its items.
                switch (position){
                    case 0:
                        // The system picks which app views the link, and startActivity throws
                        // ActivityNotFoundException when no installed app can handle it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URl_json.YIBAOCHAXUN)));
                        break;
                    case 1:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URl_json.KONGQIJIANCE)));
                        break;
                    case 2:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URl_json.TIZHONGJIANCE)));
                        break;
                    case 3:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URl_json.NVXINGJIANCE)));
                        break;
                }
            }
        });
    }



}
