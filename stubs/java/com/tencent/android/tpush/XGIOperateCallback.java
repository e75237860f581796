// Stand-in for the Tencent XG push SDK, which no registry here serves: the callback interface of
// XGPushManager.registerPush.
package com.tencent.android.tpush;

/**
 * Told the outcome of a push operation: data is the token on success.
 */
public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
