// Stand-in for the Tencent XG push SDK, which no registry here serves: only the members the app
// calls, with no real registration, connection or notification.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Push entry points. Registration hands out a local token at once; a click result exists only for
 * an activity whose intent carries {@link #EXTRA_FROM_NOTIFICATION} set to true.
 */
public class XGPushManager {

    /**
     * Boolean intent extra of this stand-in: true marks the activity as opened from a notification.
     */
    public static final String EXTRA_FROM_NOTIFICATION = "xg_from_notification";

    /**
     * Keeps the token already handed out, or makes one, and calls back onSuccess with it and flag 0.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (XGPushConfig.token == null) {
            XGPushConfig.token = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(XGPushConfig.token, 0);
    }

    /**
     * Returns a result when the activity's intent has EXTRA_FROM_NOTIFICATION true, else null.
     */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null && intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)) {
            return new XGPushClickedResult();
        }
        return null;
    }

    public static void onActivityStoped(Activity activity) {
    }
}
