// Stand-in for the Tencent XG push SDK, which no registry here serves: the result of opening an
// activity from a notification, with no fields, since the app only tests it against null.
package com.tencent.android.tpush;

/**
 * Returned by XGPushManager.onActivityStarted when the activity was opened from a notification.
 */
public class XGPushClickedResult {
}
