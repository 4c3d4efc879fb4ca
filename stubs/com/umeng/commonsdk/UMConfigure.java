// Stand-in for Umeng's common SDK set-up (com.umeng.commonsdk.UMConfigure): only the members the app calls.
// It sends nothing; it marks the stand-in analytics as started so that MobclickAgent logs what it is given.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static volatile boolean inited;
    private static volatile boolean logEnabled;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        inited = true;
        Log.i("UMConfigure", "init, device type " + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isInit() {
        return inited;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }
}
