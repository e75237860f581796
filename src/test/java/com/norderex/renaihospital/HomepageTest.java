/*
 * Exercises the home screen. It checks the four-section grid and the recommended-doctor list from
 * a staged tuijiandoctor reply, and the taps that open doctor, booking, call, consult and the
 * department-doctor fragment. It also covers the back path that fetches the home list again,
 * failure and no-network handling, and closing when opened from a push notification. open stages a
 * reply, builds the activity into home, waits for the request and the loading dialog, then lays
 * out the list so its rows exist. shown drains the main looper before looking up the fragment in
 * fl_zhuye, because fragment commits run as posted work.
 */
package com.norderex.renaihospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norderex.renaihospital.config.Keshi_Data;
import com.norderex.renaihospital.ui.activity.BianminfuwuActivity;
import com.norderex.renaihospital.ui.activity.ConsultActivity;
import com.norderex.renaihospital.ui.activity.GuanyurenaiActivity;
import com.norderex.renaihospital.ui.activity.HomepageActivity;
import com.norderex.renaihospital.ui.activity.KeshidaquanActivity;
import com.norderex.renaihospital.ui.activity.RenaiteseActivity;
import com.norderex.renaihospital.ui.activity.YuyueActivity;
import com.norderex.renaihospital.ui.activity.ZhuanjiaziliaoActivity;
import com.norderex.renaihospital.ui.fragment.YishengFragment;
import com.norderex.renaihospital.ui.fragment.ZhuyeFragment;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomepageTest extends AppTest {
    /**
     * Two doctors, the second with an empty thumb, so a test can see a photo set and then cleared.
     */
    private static final String DOCS = "{\"message\":\"ok\",\"data\":[{\"id\":\"7\",\"name\":\"王\",\"department\":\"妇科\",\"thumb\":\"http://x/7.jpg\"},"
            + "{\"id\":\"8\",\"name\":\"李\",\"department\":\"眼科\",\"thumb\":\"\"}]}";
    private HomepageActivity home;

    private RecyclerView open(String reply) throws Exception {
        replies.put("tuijiandoctor", reply);
        home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitForRequest("/renaiys/api.php?do=tuijiandoctor&num=100");
        loaded();
        RecyclerView rv = (RecyclerView) home.findViewById(R.id.rv_yisheng);
        // An exact 1000 by 400 measure and layout pass makes the RecyclerView create its child
        // rows; without it there are no children to read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 400);
        return rv;
    }

    private static void loaded() throws Exception {
        // Captures the dialog shown last at call time and polls until that dialog closes.
        final Dialog d = ShadowDialog.getLatestDialog();
        waitFor(() -> !d.isShowing());
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Intent started(Class<?> c) {
        Intent i = nextStarted();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private Object shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getFragmentManager().findFragmentById(R.id.fl_zhuye);
    }

    @Test
    public void homeShowsSectionsAndRecommendedDoctors() throws Exception {
        RecyclerView rv = open(DOCS);
        assertTrue(shown() instanceof ZhuyeFragment);
        // With a network present, loading must not raise any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        GridView grid = (GridView) home.findViewById(R.id.zhuye_gridview);
        String sections = "";
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            sections += text(grid.getAdapter().getView(i, null, grid), R.id.tv_gridview_item);
        }
        // All cell labels joined in adapter order, so order and count are checked in one
        // comparison.
        assertEquals("仁爱特色便民服务科室大全关于仁爱", sections);
        Class<?>[] opens = {RenaiteseActivity.class, BianminfuwuActivity.class, KeshidaquanActivity.class, GuanyurenaiActivity.class};
        for (int i = 0; i < 4; i++) {
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            started(opens[i]);
        }
        assertEquals(2, rv.getChildCount());
        // The name is shown with "主任" appended and the department in its own view, so "王" and "妇科"
        // read "王主任妇科".
        assertEquals("王主任妇科", text(rv.getChildAt(0), R.id.tv_zhuye_yisheng_name) + text(rv.getChildAt(0), R.id.tv_zhuye_yisheng_department));
        assertEquals("李主任眼科", text(rv.getChildAt(1), R.id.tv_zhuye_yisheng_name) + text(rv.getChildAt(1), R.id.tv_zhuye_yisheng_department));
        // a row that showed a photo, bound again to a doctor without one
        RecyclerView.Adapter ad = rv.getAdapter();
        // One holder is bound first to doctor 0, who has a thumb, then to doctor 1, who has none.
        // The photo must be cleared, so a reused row never keeps the previous doctor's image.
        RecyclerView.ViewHolder row = ad.onCreateViewHolder(rv, 0);
        ad.onBindViewHolder(row, 0);
        ImageView photo = (ImageView) row.itemView.findViewById(R.id.iv_zhuye_yisheng_img);
        assertNotNull(photo.getDrawable());
        ad.onBindViewHolder(row, 1);
        assertNull(photo.getDrawable());
    }

    @Test
    public void homeTapsOpenDoctorBookingCallConsultAndDepartments() throws Exception {
        RecyclerView rv = open(DOCS);
        rv.getChildAt(0).findViewById(R.id.iv_zhuye_yisheng_img).performClick();
        Intent i = started(ZhuanjiaziliaoActivity.class);
        // Tapping the photo passes the doctor's id and thumb unchanged.
        assertEquals("7 http://x/7.jpg", i.getStringExtra("id") + " " + i.getStringExtra("thumb"));
        rv.getChildAt(1).findViewById(R.id.ll_yuyue).performClick();
        i = started(YuyueActivity.class);
        // Booking from a home row passes name plus "主任挂号" as name, along with the department.
        assertEquals("李主任挂号 眼科", i.getStringExtra("name") + " " + i.getStringExtra("department"));
        home.findViewById(R.id.dianhuazixun).performClick();
        i = nextStarted();
        assertEquals(Intent.ACTION_CALL + " tel", i.getAction() + " " + i.getData().getScheme());
        home.findViewById(R.id.nimingzixun).performClick();
        started(ConsultActivity.class);
        home.findViewById(R.id.xuanzekeshi).performClick();
        // Choosing a department swaps the fragment in place instead of starting an activity.
        assertTrue(shown() instanceof YishengFragment);
    }

    @Test
    public void departmentDoctorsLoadOpenAndBackShowsHomeOnce() throws Exception {
        open(DOCS);
        // Stages the reply for the room at index 3. On opening, the fragment first asks for index
        // 0.
        replies.put("roomtodoctor&rid=" + Keshi_Data.keshi_id[3], "{\"message\":\"ok\",\"data\":[{\"id\":\"31\",\"title\":\"张\",\"pro_title\":\"主任医师\",\"thumb\":\"http://x/31.jpg\"}]}");
        home.findViewById(R.id.xuanzekeshi).performClick();
        shown();
        waitForRequest("roomtodoctor&rid=" + Keshi_Data.keshi_id[0]);
        loaded();
        ListView keshi = (ListView) home.findViewById(R.id.lv_keshi);
        ListView docs = (ListView) home.findViewById(R.id.lv_yisheng);
        // The department list has 14 entries.
        assertEquals(14, keshi.getAdapter().getCount());
        // The row id passed is 0, so the request for index 3 can only come from the click
        // position.
        keshi.performItemClick(keshi.getAdapter().getView(3, null, keshi), 3, 0);
        waitForRequest("roomtodoctor&rid=" + Keshi_Data.keshi_id[3]);
        loaded();
        assertEquals(1, docs.getAdapter().getCount());
        View row = docs.getAdapter().getView(0, null, docs);
        assertEquals("张 主任医师", text(row, R.id.tv_zhuye_yisheng_name) + " " + text(row, R.id.tv_zhuye_yisheng_department));
        row.findViewById(R.id.iv_zhuye_yisheng_img).performClick();
        assertEquals("31", started(ZhuanjiaziliaoActivity.class).getStringExtra("id"));
        row.findViewById(R.id.ll_yuyue).performClick();
        Intent i = started(YuyueActivity.class);
        // Booking from this list passes the department text at index 3, potion 3, and the doctor
        // title plus "挂号".
        assertEquals(Keshi_Data.keshidaquan_text[3] + " 3 张挂号", i.getStringExtra("department") + " " + i.getIntExtra("potion", -1) + " " + i.getStringExtra("title"));
        // Back must bring back ZhuyeFragment and a second tuijiandoctor request. The requests are
        // counted under the requests lock, and two matches show the home list was fetched again.
        home.findViewById(R.id.ll_yisheng_fanhui).performClick();
        assertTrue(shown() instanceof ZhuyeFragment);
        waitFor(() -> { synchronized (requests) { return requests.stream().filter(r -> r.contains("tuijiandoctor")).count() == 2; } });
        loaded();
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_yisheng)).getAdapter().getItemCount());
    }

    @Test
    public void noNetworkToastsStillLoadsAndNotOkOrFailedReplyLeavesListEmpty() throws Exception {
        // With no active network, the toast must appear, yet open still finds the request sent.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A reply whose message is not "ok" must leave the list empty even though it carries data.
        RecyclerView rv = open("{\"message\":\"fail\",\"data\":[{\"id\":\"7\",\"name\":\"王\",\"department\":\"妇科\",\"thumb\":\"\"}]}");
        assertEquals("网络链接失败，请检查网络链接.......", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rv.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second home built with a null reply must also end with an empty list.
        assertEquals(0, open(null).getAdapter().getItemCount());
    }

    /**
     * The push extra and the task-root flag are set before setup, because the screen decides
     * during setup whether to finish.
     */
    private boolean closes(boolean fromPush, boolean root) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomepageActivity.class).putExtra(XGPushManager.EXTRA_FROM_NOTIFICATION, fromPush);
        ActivityController<HomepageActivity> c = Robolectric.buildActivity(HomepageActivity.class, i);
        shadowOf(c.get()).setIsTaskRoot(root);
        return c.setup().get().isFinishing();
    }

    @Test
    public void pushOpenedHomeClosesOnlyWhenNotTaskRoot() {
        // Only a screen opened from a push while not task root finishes.
        assertTrue(closes(true, false));
        assertFalse(closes(true, true));
        assertFalse(closes(false, false));
    }
}
