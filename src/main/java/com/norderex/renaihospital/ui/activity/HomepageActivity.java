/*
 * Hosts the home container and swaps it between two fragment instances that initData creates once.
 * The home fragment shows first, updateFragment switches to the doctor fragment, and
 * updateFragment_2 switches back. The activity also reports its start and pause to the XG push
 * SDK, and it closes itself when a push click result arrives while it is not the root of its task.
 */
package com.norderex.renaihospital.ui.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.ui.base.BaseActivity;
import com.norderex.renaihospital.ui.fragment.YishengFragment;
import com.norderex.renaihospital.ui.fragment.ZhuyeFragment;

import java.util.Stack;

public class HomepageActivity extends BaseActivity {
    private FragmentManager manager;
    private FragmentTransaction fragmentTransaction;
    private Fragment zhuyeFragment;
    private Fragment yishengFragment;
    private Stack<Fragment> fragmentStack = new Stack<Fragment>();

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_homepage;
    }

    @Override
    public void initData() {
        manager = getFragmentManager();
        zhuyeFragment = new ZhuyeFragment();
        yishengFragment = new YishengFragment();
        fragmentStack.push(zhuyeFragment);
        fragmentStack.push(yishengFragment);
        // Only the home fragment is added at start. The doctor fragment stays out of the container
        // until updateFragment runs.
        fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_zhuye,zhuyeFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initView() {
        // Registers the start with the push SDK. A non-null click result, together with not being
        // the task root, ends this instance at once.
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        if(click != null && !isTaskRoot()){
            //这里是APP已经在运行的时的信息
            finish();
        }
    }

    @Override
    public void addListener() {
        dismissProgressDialog();
    }
    //把主页面替换成医生页面
    public void updateFragment() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Only an enter animation is set. The 0 means the outgoing home fragment leaves without
        // one.
        transaction.setCustomAnimations(R.anim.in,0);
        // Both swaps reuse the same fragment objects, so replace removes one and re-adds the other
        // kept instance, whose view is then created again.
        transaction.replace(R.id.fl_zhuye,yishengFragment);
        transaction.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onActivityStarted in initView so the push SDK sees the activity stop.
        XGPushManager.onActivityStoped(this);
    }

    public void updateFragment_2() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_zhuye,zhuyeFragment);
        transaction.commit();
    }
}
