// Stand-in for the Baidu mobile statistics SDK, which no registry here serves: only the members
// the app calls, collecting and sending nothing.
package com.baidu.mobstat;

/**
 * Statistics settings; every call is accepted and has no effect.
 */
public class StatService {

    public static void setLogSenderDelayed(int seconds) {
    }

    public static void setDebugOn(boolean debug) {
    }

    public static String getSdkVersion() {
        return "stub";
    }
}
