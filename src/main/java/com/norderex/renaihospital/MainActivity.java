/*
 * Acts as a full-screen splash that registers the device for push messages, sets up the statistics
 * service and then opens HomepageActivity after a fixed delay. The overrides supply values and
 * hooks that BaseActivity declares: the layout, full-screen mode, data setup, view setup and
 * listeners. initData starts a one-shot Timer. The timer closes this screen and starts the home
 * page three seconds later. onDestroy cancels that timer so the page switch cannot happen after
 * the splash is gone.
 */
package com.norderex.renaihospital;

import android.content.Intent;

import com.baidu.mobstat.StatService;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.norderex.renaihospital.ui.activity.HomepageActivity;
import com.norderex.renaihospital.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {

    /**
     * Set in initData and cancelled in onDestroy. java.util.Timer runs its task on its own
     * background thread, not on the UI thread.
     */
    private Timer timer;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {

            }
            @Override
            public void onFail(Object data, int errCode, String msg) {

            }
        });
        XGPushConfig.getToken(this);

        XGPushConfig.enableDebug(this, false);

        // 3秒后跳转到主页
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(MainActivity.this, HomepageActivity.class);
                startActivity(intent);
                // Finishing the splash removes it from the back stack, so pressing back on the
                // home page does not return here.
                MainActivity.this.finish();
            }
        };
        timer = new Timer();
        // The delay is in milliseconds, so the task runs once, 3 seconds after scheduling, and
        // does not repeat.
        timer.schedule(task, 3000);
    }

    @Override
    public void initView() {

        //百度统计
        StatService.setLogSenderDelayed(0);
        StatService.setDebugOn(false);
        StatService.getSdkVersion();

    }

    @Override
    public void addListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay opens no home page later.
        timer.cancel();
    }
}
