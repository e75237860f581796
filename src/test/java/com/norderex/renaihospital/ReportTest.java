/*
 * Tests the checkup-report flow. It checks the ID-number rule, then the query screen that opens
 * either the report or a web page. Finally it fills the report screen from a staged pytianjian
 * reply. known builds a full reply in which every field holds its own key name, so each TextView
 * can be checked against the key it should show; only XB takes the sex code passed in. report
 * stages a reply, opens the report screen with the ID as "shenfenzheng", and waits for the exact
 * request and for the loading dialog to close. openGroup expands one group and reads the section
 * code of its single child.
 */
package com.norderex.renaihospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norderex.renaihospital.ui.activity.RenaiteseShowActivity;
import com.norderex.renaihospital.ui.activity.TijianbaogaoActivity;
import com.norderex.renaihospital.ui.fragment.BaogaoFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class ReportTest extends AppTest {
    private static final String ID = "11010519491231002X";

    private static TijianbaogaoActivity report(String reply) throws Exception {
        replies.put("pytianjian", reply);
        TijianbaogaoActivity a = Robolectric.buildActivity(TijianbaogaoActivity.class,
                new Intent().putExtra("shenfenzheng", ID)).setup().get();
        waitForRequest("https://app.hospital.example/api/api.php?do=pytianjian&sfzh=" + ID);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static JSONObject fields(String names, String xb) throws Exception {
        JSONObject o = new JSONObject();
        for (String k : names.split(" ")) {
            // For example, fields("XM XB", "2") gives {"XM":"XM","XB":"2"}.
            o.put(k, k.equals("XB") ? xb : k);
        }
        return o;
    }

    private static String known(String xb) throws Exception {
        JSONObject sub = new JSONObject();
        // Seven section codes each hold one child, whose KSBM overwrites its placeholder with the
        // code. That lets openGroup tell which section a group shows.
        for (String s : "101 201 202 203 401 406 529".split(" ")) {
            JSONObject item = fields("XMMC JG KSBM CKSX CKXX CKFW DW JCYS JCRQ YCBZ YCTS", null).put("KSBM", s);
            sub.put(s, new JSONObject().put("child", new JSONArray().put(item)));
        }
        JSONObject data = new JSONObject().put("me", fields("XM XB SFZH TJBH HYZK DJRQ TJRQ", xb))
                .put("zs", fields("ZS JY DWMC DWBH CSNY Age ZJYS ZJRQ", null)).put("sub", sub);
        return new JSONObject().put("message", "ok").put("data", data).toString();
    }

    /** Taps a group, then returns the section code of its first expanded item. */
    private static String openGroup(ExpandableListView el, int group) {
        // The click uses flat list positions, so the packed group position is converted first.
        int flat = el.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        el.performItemClick(el.getExpandableListAdapter().getGroupView(group, false, null, el), flat, group);
        assertTrue(el.isGroupExpanded(group));
        ExpandableListAdapter ad = el.getExpandableListAdapter();
        assertEquals(1, ad.getChildrenCount(group));
        View child = ad.getChildView(group, 0, true, null, el);
        return ((TextView) child.findViewById(R.id.tv_keshibianhao)).getText().toString();
    }

    @Test
    public void idNumberRule() {
        // Fifteen digits are accepted, and so are eighteen characters ending in a digit, X or x.
        // Sixteen digits and the empty string are rejected.
        for (String ok : new String[]{"110105491231002", "110105194912310021", "11010519491231002X", "11010519491231002x"}) {
            assertTrue(ok, BaogaoFragment.isPersionIdNO(ok));
        }
        assertFalse(BaogaoFragment.isPersionIdNO("1101051949123100"));
        assertFalse(BaogaoFragment.isPersionIdNO(""));
    }

    @Test
    public void queryChecksNumberOpensReportAndWechat() {
        RenaiteseShowActivity a = Robolectric.buildActivity(RenaiteseShowActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        EditText et = (EditText) a.findViewById(R.id.et_shenfenzheng);
        et.setText("12345");
        a.findViewById(R.id.bt_chaxun).performClick();
        // A five-digit entry gets the error toast; the next started intent then comes from the
        // valid ID.
        assertEquals("身份证号码输入有误......", ShadowToast.getTextOfLatestToast());
        et.setText(ID);
        a.findViewById(R.id.bt_chaxun).performClick();
        Intent i = nextStarted();
        assertEquals(TijianbaogaoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(ID, i.getStringExtra("shenfenzheng"));
        a.findViewById(R.id.rl_dianji).performClick();
        i = nextStarted();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("http://wechat.hospital.example/weixin.php", i.getDataString());
    }

    @Test
    public void knownReportFillsPersonAndGroups() throws Exception {
        TijianbaogaoActivity a = report(known("2"));
        assertEquals("XM", text(a, R.id.tv_xingming));
        // XB "2" shows 女, and later XB "1" shows 男.
        assertEquals("女", text(a, R.id.tv_xingbie));
        assertEquals("SFZH", text(a, R.id.tv_shenfenzheng));
        assertEquals("TJRQ", text(a, R.id.tv_tijiaoshijian));
        assertEquals("ZJRQ", text(a, R.id.tv_zongjianriqi));
        assertEquals("DWBH", text(a, R.id.tv_danweibianhao));
        ExpandableListView el = (ExpandableListView) a.findViewById(R.id.el_keshi);
        // Group 0 shows section 203 and group 3 shows 101, so groups do not follow the order the
        // codes were inserted.
        assertEquals("203", openGroup(el, 0));
        assertEquals("101", openGroup(el, 3));
        assertEquals("男", text(report(known("1")), R.id.tv_xingbie));
        // A newly built adapter with no data reports no children for group 0.
        assertEquals(0, new com.norderex.renaihospital.adapter.ExpandableListAdapter(a).getChildrenCount(0));
    }

    @Test
    public void unknownNumberToastsAndFinishesAfterTwoSeconds() throws Exception {
        // Message "no" brings the not-found toast at once. The screen is not finishing yet, and
        // the polling waits until it is.
        final TijianbaogaoActivity a = report("{\"message\":\"no\"}");
        assertEquals("您查询的用户不存在......", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
    }

    @Test
    public void failedQueryOrIncompleteReportIsToldAsFailure() throws Exception {
        // The reply loses section 529. It and a null reply must both give the failure toast and
        // leave the name empty, so partial data is never shown.
        JSONObject incomplete = new JSONObject(known("2"));
        incomplete.getJSONObject("data").getJSONObject("sub").remove("529");
        for (String reply : new String[]{null, incomplete.toString()}) {
            ShadowToast.reset();
            TijianbaogaoActivity a = report(reply);
            assertEquals("查询失败，请稍后重试....", ShadowToast.getTextOfLatestToast());
            assertEquals("", text(a, R.id.tv_xingming));
        }
    }
}
