/*
 * Drives the department screens: the sixteen-cell department grid, then the detail screen for one
 * department. The detail screen has an item grid and an expert grid, the expert grid filled from a
 * staged roomtodoctor reply. It also has consult, phone and title-bar actions, and two positions
 * show text only. The shared helpers both feed the tests: tap clicks a cell built straight from
 * the adapter, and show starts the detail screen with a "position" extra. Each test builds its own
 * activities.
 */
package com.norderex.renaihospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.norderex.renaihospital.config.Keshi_Data;
import com.norderex.renaihospital.ui.activity.KeshidaquanActivity;
import com.norderex.renaihospital.ui.activity.KeshidaquanShowActivity;
import com.norderex.renaihospital.ui.activity.ZhuanjiaziliaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

public class DepartmentsTest extends AppTest {
    /**
     * getView with a null convertView builds a fresh cell, so the click works without a layout
     * pass; pos is passed as both position and id, so tap(grid, 9) gives any listener 9 whichever
     * it reads.
     */
    static void tap(AdapterView<?> grid, int pos) {
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
    }

    /**
     * setup() runs create, start and resume, so the returned screen has already read its
     * "position" extra and sent any request it makes while starting.
     */
    static KeshidaquanShowActivity show(int pos) {
        return Robolectric.buildActivity(KeshidaquanShowActivity.class,
                new Intent().putExtra("position", pos)).setup().get();
    }

    @Test
    public void gridOfSixteenOpensTheDepartmentAtThatPosition() {
        KeshidaquanActivity a = Robolectric.buildActivity(KeshidaquanActivity.class).setup().get();
        GridView grid = (GridView) a.findViewById(R.id.zhuye_keshidaquan);
        assertEquals(16, grid.getAdapter().getCount());
        // Cell 9 must start the detail screen carrying position 9 unchanged.
        tap(grid, 9);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(KeshidaquanShowActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(9, i.getIntExtra("position", -1));
    }

    @Test
    public void departmentShowsItemsAndTheExpertsOfTheReply() throws Exception {
        // The staged reply holds two experts, ids 31 and 32, so the expert grid should reach a
        // count of exactly 2 once the reply is applied.
        replies.put("roomtodoctor", "{\"message\":\"ok\",\"data\":[{\"id\":\"31\",\"title\":\"Li\",\"pro_title\":\"p\",\"thumb\":\"http://x/a.jpg\"},"
                + "{\"id\":\"32\",\"title\":\"Wu\",\"pro_title\":\"p\",\"thumb\":\"http://x/b.jpg\"}]}");
        final KeshidaquanShowActivity a;
        final GridView experts;
        synchronized (requests) { // holds the reply back until the empty grid is laid out
            a = show(7);
            experts = (GridView) a.findViewById(R.id.mg_keshi_msg);
            // Runs pending main-looper work so the grid is bound before it is checked to be still
            // empty.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, experts.getCount());
        }
        // Position 7 takes its title, room id and colour from index 7 of the Keshi_Data arrays;
        // its item grid lists erke_keshi, and each cell background must be the colour parsed from
        // keshi_colour[7].
        assertEquals(Keshi_Data.keshidaquan_text[7], ((TextView) a.findViewById(R.id.tv_keshi_title)).getText().toString());
        GridView items = (GridView) a.findViewById(R.id.mg_keshi_text);
        assertEquals(Keshi_Data.erke_keshi.length, items.getCount());
        View cell = items.getAdapter().getView(2, null, items);
        assertEquals(Keshi_Data.erke_keshi[2], ((TextView) cell.findViewById(R.id.tv_keshi_text)).getText().toString());
        assertEquals(Color.parseColor(Keshi_Data.keshi_colour[7]), ((ColorDrawable) cell.getBackground()).getColor());

        // The expert request must end with the room id at index 7, tying the screen position to
        // the rid parameter.
        assertTrue(waitForRequest("do=roomtodoctor").endsWith("rid=" + Keshi_Data.keshi_id[7]));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return experts.getCount() == 2;
            }
        });
        // The second cell shows "Wu", and tapping it must open the doctor screen with id "32",
        // taken from the same JSON element.
        assertEquals("Wu", ((TextView) experts.getAdapter().getView(1, null, experts).findViewById(R.id.tv_keshi_tupian_title)).getText().toString());
        tap(experts, 1);
        Intent doctor = shadowOf(a).getNextStartedActivity();
        assertEquals(ZhuanjiaziliaoActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("32", doctor.getStringExtra("id"));
    }

    @Test
    public void consultPhoneAndTitleBar() {
        Activity a = show(0);
        // The anonymous-consult row must send a view intent to a web address, and the phone row
        // must send a call intent with a tel URI.
        a.findViewById(R.id.ll_keshi_nimingzixun).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().startsWith("http"));
        a.findViewById(R.id.ll_keshi_dianhuazixun).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
        // Checked before and after the title-bar click, so the click alone is what closes the
        // screen.
        assertFalse(a.isFinishing());
        a.findViewById(R.id.ll_keshidaquan_show_title).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void checkupAndInternationalShowTextOnly() {
        // Positions 14 and 15 are the last two of the sixteen; each must hide both grids and their
        // section rows and show a non-empty description.
        for (int pos = 14; pos <= 15; pos++) {
            Activity a = show(pos);
            assertEquals(Keshi_Data.keshidaquan_text[pos], ((TextView) a.findViewById(R.id.tv_keshi_title)).getText().toString());
            for (int id : new int[] {R.id.mg_keshi_text, R.id.mg_keshi_msg, R.id.ll_keshixiangmu, R.id.ll_keshizhuanjia}) {
                assertEquals(View.GONE, a.findViewById(id).getVisibility());
            }
            assertTrue(((TextView) a.findViewById(R.id.tv_keshijianjie_text)).length() > 0);
        }
    }
}
