/*
 * Robolectric tests that build four screens with setup(), click their views and check the results:
 * the intents started, the pager page and tab colours, what the web views load, and whether the
 * screen finishes. Each test uses its activity's shadow to read started activities and pending
 * transitions, and consumes started intents in the order the clicks queued them.
 */
package com.norderex.renaihospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;

import com.norderex.renaihospital.config.URl_json;
import com.norderex.renaihospital.ui.activity.BianminfuwuActivity;
import com.norderex.renaihospital.ui.activity.ConsultActivity;
import com.norderex.renaihospital.ui.activity.GuanyurenaiActivity;
import com.norderex.renaihospital.ui.activity.KeshidaquanShowActivity;
import com.norderex.renaihospital.ui.activity.XuanzekeshiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTest {
    @Test
    public void servicesOpenTheirLinks() {
        Activity a = Robolectric.buildActivity(BianminfuwuActivity.class).setup().get();
        GridView grid = (GridView) a.findViewById(R.id.gv_bianminfufu);
        String[] links = {URl_json.YIBAOCHAXUN, URl_json.KONGQIJIANCE, URl_json.TIZHONGJIANCE, URl_json.NVXINGJIANCE};
        // Checking the count first ties the four grid items to the four entries of links, so the
        // loop's fixed bound matches the adapter.
        assertEquals(4, grid.getAdapter().getCount());
        for (int pos = 0; pos < 4; pos++) {
            DepartmentsTest.tap(grid, pos);
            // Each call takes the oldest queued intent, so it returns the intent started by this
            // pass's tap and not one from an earlier pass.
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(links[pos], i.getDataString());
        }
    }

    @Test
    public void aboutTabsMovePagerAndColours() {
        Activity a = Robolectric.buildActivity(GuanyurenaiActivity.class).setup().get();
        ViewPager pager = (ViewPager) a.findViewById(R.id.vPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(((TextView) a.findViewById(R.id.tv_yiyuanjieshao_text)).length() > 0);
        int on = a.getResources().getColor(R.color.tab_title_pressed_color);
        int off = a.getResources().getColor(R.color.tab_title_normal_color);
        int[] tabs = {R.id.tv_yiyuanjieshao, R.id.tv_keshidaquan, R.id.tv_jiaotongzhinan};
        // Tabs are clicked out of order, and tab 1 twice, so each check starts from a different
        // previous page; clicking tabs[2] must show page 2 and colour only tabs[2] with the
        // pressed colour.
        for (int t : new int[] {2, 1, 0, 1}) {
            a.findViewById(tabs[t]).performClick();
            assertEquals(t, pager.getCurrentItem());
            for (int k = 0; k < 3; k++) {
                assertEquals(k == t ? on : off, ((TextView) a.findViewById(tabs[k])).getCurrentTextColor());
            }
        }
        // Tab clicks leave a TranslateAnimation on the cursor view.
        assertTrue(a.findViewById(R.id.cursor).getAnimation() instanceof TranslateAnimation);
        assertTrue(shadowOf((WebView) a.findViewById(R.id.wv_ditu)).getLastLoadedUrl().startsWith("https://map."));
        // Tapping item 4 of the department grid must start KeshidaquanShowActivity with that index
        // in the "position" extra; the -1 default makes a missing extra fail.
        DepartmentsTest.tap((GridView) a.findViewById(R.id.gv_keshidaquan), 4);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(KeshidaquanShowActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(4, i.getIntExtra("position", -1));
        a.findViewById(R.id.guanyurenai_title_fanhui).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void consultPageLoadsAndTitleGoesBack() {
        Activity a = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        WebView web = (WebView) a.findViewById(R.id.wv_zixun);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://www.hospital.example/zxzx/zixun_zh.shtml"));
        // File access must be turned off on the consult web view.
        assertFalse(web.getSettings().getAllowFileAccess());
        a.findViewById(R.id.ll_zixun_title).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void departmentPickerClosesWithAnimation() {
        Activity a = Robolectric.buildActivity(XuanzekeshiActivity.class).setup().get();
        a.findViewById(R.id.ll_meirongzhengxing).performClick();
        assertTrue(a.isFinishing());
        // After finishing, the screen queues R.anim.in and R.anim.out as its enter and exit
        // transitions.
        assertEquals(R.anim.in, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.out, shadowOf(a).getPendingTransitionExitAnimationResourceId());
    }
}
