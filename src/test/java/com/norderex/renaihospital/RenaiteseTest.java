/*
 * Checks the feature screens. The eight-cell grid opens the show screen, and each show position
 * must display its fragment and title. The more-menu popup switches pages, the title bar closes
 * the screen, and Wenzi.ToDBC converts full-width text to half-width. PAGES lists the expected
 * fragment class in fm_tese by position, in step with Keshi_Data.renaitese_text. assertPage checks
 * both after the loading dialog closes.
 */
package com.norderex.renaihospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norderex.renaihospital.config.Keshi_Data;
import com.norderex.renaihospital.ui.activity.RenaiteseActivity;
import com.norderex.renaihospital.ui.activity.RenaiteseShowActivity;
import com.norderex.renaihospital.ui.fragment.*;
import com.norderex.renaihospital.utils.Wenzi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

public class RenaiteseTest extends AppTest {
    private static final Class<?>[] PAGES = {StijianzhongxinFragment.class, BaogaoFragment.class,
            YibaoFragment.class, GuojibuFragment.class, GuojiyibaoFragment.class,
            JiankangshangchengFragment.class, YiyuanweidianFragment.class, RenaituijianFragment.class};

    private static RenaiteseShowActivity show(int position) {
        return Robolectric.buildActivity(RenaiteseShowActivity.class,
                new Intent().putExtra("position", position)).setup().get();
    }

    private static void tap(AdapterView<?> v, int position) {
        v.performItemClick(v.getAdapter().getView(position, null, v), position, position);
    }

    /** Waits for the loading dialog to close, then checks page and title. */
    private static void assertPage(Activity a, int position) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        assertEquals(PAGES[position], a.getFragmentManager().findFragmentById(R.id.fm_tese).getClass());
        assertEquals(Keshi_Data.renaitese_text[position],
                ((TextView) a.findViewById(R.id.tv_renaitese_title)).getText().toString());
    }

    @Test
    public void gridOfEightOpensShowWithPosition() {
        RenaiteseActivity a = Robolectric.buildActivity(RenaiteseActivity.class).setup().get();
        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.gv_renaitese);
        assertEquals(8, grid.getAdapter().getCount());
        tap(grid, 5);
        Intent i = nextStarted();
        assertEquals(RenaiteseShowActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(5, i.getIntExtra("position", -1));
    }

    @Test
    public void eachPositionShowsItsPageTitleAndClosesDialog() throws Exception {
        replies.put("new_recommend", "{\"message\":\"ok\",\"data\":[{\"title\":\"A\",\"link\":\"http://a.example/x\"}]}");
        // Each position gets its own activity; the staged new_recommend reply feeds position 7.
        for (int p = 0; p < 8; p++) {
            RenaiteseShowActivity a = show(p);
            assertPage(a, p);
            if (p == 3) {
                String s = ((TextView) a.findViewById(R.id.tv_guojibu)).getText().toString();
                // Position 3 text must already be converted: it has an ASCII comma and no
                // character in the full-width range FF01 to FF5E or the ideographic space. (?s)
                // lets the pattern scan across line breaks.
                assertTrue(s.contains(",") && !s.matches("(?s).*[\uff01-\uff5e\u3000].*"));
            }
            if (p == 7) {
                ListView lv = (ListView) a.findViewById(R.id.lv_renaituijian);
                // The list items are the reply titles, and tapping one must open its link in a
                // view intent.
                assertEquals("A", lv.getAdapter().getItem(0));
                tap(lv, 0);
                Intent i = nextStarted();
                assertEquals(Intent.ACTION_VIEW, i.getAction());
                assertEquals("http://a.example/x", i.getDataString());
            }
        }
    }

    @Test
    public void moreMenuSwitchesPageAndCloses() throws Exception {
        RenaiteseShowActivity a = show(0);
        a.findViewById(R.id.bt_gengduo).performClick();
        // The popup shown last is taken from the application shadow.
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pw.isShowing());
        ListView lv = (ListView) pw.getContentView().findViewById(R.id.lv_renaishow);
        assertEquals(8, lv.getAdapter().getCount());
        // Tapping entry 4 must dismiss the popup and switch the same activity to page 4.
        tap(lv, 4);
        assertFalse(pw.isShowing());
        assertPage(a, 4);
    }

    @Test
    public void titleBarFinishes() {
        RenaiteseShowActivity a = show(2);
        a.findViewById(R.id.ll_renaitese).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void toDbcTurnsFullWidthPunctuationHalfWidthOnly() {
        // Full-width comma, space, exclamation mark, parentheses and tilde become ASCII (for
        // example FF0C minus FEE0 gives 2C, a comma). The CJK characters and the existing ASCII
        // stay as they are.
        assertEquals("a, b!(仁爱)~ x", new Wenzi().ToDBC("a\uff0c\u3000b\uff01\uff08仁爱\uff09\uff5e x"));
    }
}
