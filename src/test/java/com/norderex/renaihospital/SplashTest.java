/*
 * Checks that the splash screen gets a push token during setup, later finishes, and starts
 * HomepageActivity as it does so.
 */
package com.norderex.renaihospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norderex.renaihospital.ui.activity.HomepageActivity;
import com.tencent.android.tpush.XGPushConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

public class SplashTest extends AppTest {
    @Test
    public void splashRegistersThenOpensHomeAndFinishes() throws Exception {
        final MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // XGPushConfig holds a token only after XGPushManager.registerPush has run, so non-null
        // shows registration happened during setup.
        assertNotNull(XGPushConfig.getToken(splash));
        // The started intent is read only after the splash reports finishing.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        assertEquals(HomepageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
