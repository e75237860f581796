// Stand-in for the Tencent XG push SDK, which no registry here serves: the token handed out by
// XGPushManager.registerPush, and a debug switch that does nothing.
package com.tencent.android.tpush;

import android.content.Context;

/**
 * Push settings. The token lives in this process only.
 */
public class XGPushConfig {

    /**
     * Set by XGPushManager.registerPush; null before the first registration.
     */
    static String token;

    public static String getToken(Context context) {
        return token;
    }

    public static void enableDebug(Context context, boolean debug) {
    }
}
