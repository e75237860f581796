/*
 * Covers the doctor detail screen and the booking screen. Doctor details load from a staged
 * doctorinfo reply and lead to booking, call and consult actions. The booking screen fills its
 * doctor and department from extras, checks input before submitting, sends a form-encoded request
 * and shows the reply or a failure toast. The helpers wrap activity setup with string extras,
 * reading a TextView, and filling name and phone before pressing submit. Dialog checks read the
 * dialog shown last, so they follow whatever loading dialog the screen opened.
 */
package com.norderex.renaihospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norderex.renaihospital.config.Keshi_Data;
import com.norderex.renaihospital.ui.activity.ConsultActivity;
import com.norderex.renaihospital.ui.activity.YuyueActivity;
import com.norderex.renaihospital.ui.activity.ZhuanjiaziliaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class DoctorTest extends AppTest {
    /**
     * Extras come as key, value pairs: start(c, "id", "7") puts id=7, and an odd count throws on
     * the last key.
     */
    private static <T extends Activity> T start(Class<T> c, String... extras) {
        Intent i = new Intent();
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only name and phone are set here; age and reason keep whatever the field already holds.
     */
    private static void submit(YuyueActivity a, String name, String tel) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_number)).setText(tel);
        a.findViewById(R.id.bt_tijiao).performClick();
    }

    @Test
    public void detailsLoadThenBookCallAndConsult() throws Exception {
        replies.put("doctorinfo", "{\"message\":\"ok\",\"title\":\"Wu\",\"thumb\":\"http://h/w.jpg\",\"feat\":\"F\","
                + "\"content\":\"C\",\"goodat\":\"G\",\"pro_title\":\"P\",\"department\":\"D\"}");
        // The request must carry the id extra as did=7; the polling then waits until the reply's
        // title appears in the name field.
        final ZhuanjiaziliaoActivity a = start(ZhuanjiaziliaoActivity.class, "id", "7", "thumb", "http://h/w.jpg");
        waitForRequest("do=doctorinfo&did=7");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(a, R.id.tv_zhuanjia_name).equals("Wu");
            }
        });
        assertEquals("P", text(a, R.id.tv_zhuanjia_zhicheng));
        assertEquals("D", text(a, R.id.tv_zhuanjia_keshi));
        assertEquals("F", text(a, R.id.tv_zhuanjia_zhuanchang));
        assertEquals("G", text(a, R.id.tv_zhuanyeshanchang));
        assertEquals("C", text(a, R.id.tv_gerenjianjie));
        // Once the fields are filled, the loading dialog must already be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.yuyuezhuanjia).performClick();
        Intent i = nextStarted();
        assertEquals(YuyueActivity.class.getName(), i.getComponent().getClassName());
        // The booking intent gets the doctor name plus "挂号" as title, the reply's department, and
        // potion -1.
        assertEquals("Wu挂号", i.getStringExtra("title"));
        assertEquals("D", i.getStringExtra("department"));
        assertEquals(-1, i.getIntExtra("potion", 0));
        a.findViewById(R.id.ll_zhuanjian_dianhuazixun).performClick();
        assertEquals(Intent.ACTION_CALL, nextStarted().getAction());
        a.findViewById(R.id.ll_zhuanjia_nimingzixun).performClick();
        assertEquals(ConsultActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bookingShowsDoctorAndDepartment() {
        // With potion -1 the name extra fills the doctor line and the department extra is shown as
        // given. With potion 2 and no name, the title extra is shown and the department comes from
        // keshidaquan_text[2].
        Intent i = new Intent().putExtra("name", "N挂号").putExtra("title", "T挂号").putExtra("department", "D").putExtra("potion", -1);
        YuyueActivity a = Robolectric.buildActivity(YuyueActivity.class, i).setup().get();
        assertEquals("N挂号", text(a, R.id.tv_yuyue_yisheng));
        assertEquals("D", text(a, R.id.tv_yuyue_keshi));
        i = new Intent().putExtra("title", "T挂号").putExtra("department", "D").putExtra("potion", 2);
        a = Robolectric.buildActivity(YuyueActivity.class, i).setup().get();
        assertEquals("T挂号", text(a, R.id.tv_yuyue_yisheng));
        assertEquals(Keshi_Data.keshidaquan_text[2], text(a, R.id.tv_yuyue_keshi));
    }

    @Test
    public void submitRejectsMissingOrBadInput() {
        YuyueActivity a = start(YuyueActivity.class);
        // Each case is name, phone and expected toast. The empty name is paired with a valid phone
        // so only the name check can fire. The five-digit phone fails the format check, not the
        // presence check.
        String[][] cases = {{"", "13812345678", "请输入姓名！"}, {"Li", "", "请输入手机号！"}, {"Li", "12345", "请输入正确的手机号！"}};
        for (String[] c : cases) {
            submit(a, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // nothing is sent, so no loading dialog waits for a reply
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void submitSendsEncodedBookingAndShowsReply() throws Exception {
        // The staged reply has type 1 and message "OK!", and the toast must repeat that message.
        replies.put("addyuyue", "{\"type\":1,\"message\":\"OK!\"}");
        YuyueActivity a = start(YuyueActivity.class);
        ((EditText) a.findViewById(R.id.et_age)).setText("30");
        ((EditText) a.findViewById(R.id.et_text)).setText("a&b");
        submit(a, "Li Si", "13812345678");
        // The body must be form-encoded in field order yyname, yytel, yyage, yyly: "Li Si" becomes
        // Li+Si and "a&b" becomes a%26b.
        assertTrue(waitForRequest("https://app.hospital-booking.example/heart/api/android/phone.php?do=addyuyue").contains("yyname=Li+Si&yytel=13812345678&yyage=30&yyly=a%26b"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "OK!".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedOrUnreadableBookingIsToldAsFailure() throws Exception {
        YuyueActivity a = start(YuyueActivity.class);
        // A null staged reply and the non-JSON body "busy" must both end in the same failure
        // toast. Resetting the toast first keeps the wait from matching the previous round's
        // toast.
        for (String reply : new String[]{null, "busy"}) {
            replies.put("addyuyue", reply);
            ShadowToast.reset();
            submit(a, "Li", "13812345678");
            waitFor(() -> "提交失败，请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void failedDetailsCloseDialogAndTell() throws Exception {
        // With a null doctorinfo reply, the loading dialog must still close and the load-failure
        // toast must show.
        replies.put("doctorinfo", null);
        start(ZhuanjiaziliaoActivity.class, "id", "7", "thumb", "");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("加载失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mobileNumberRule() {
        YuyueActivity a = start(YuyueActivity.class);
        // Each accepted prefix is padded with eight digits to eleven. Among the rejects, entries
        // longer than three characters are used whole, covering ten and twelve digits. "18,"
        // becomes "18,12345678", which contains a non-digit. The prefix is the assertion message,
        // so a failure names it.
        for (String p : "130 139 150 153 155 159 180 185 189".split(" ")) {
            assertTrue(p, a.isMobileNO(p + "12345678"));
        }
        for (String p : "154 181 182 183 184 170 1381234567 138123456789 18,".split(" ")) {
            assertFalse(p, a.isMobileNO(p.length() > 3 ? p : p + "12345678"));
        }
    }
}
