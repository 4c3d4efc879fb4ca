// Stand-in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent): only the members the app calls.
// Nothing is sent anywhere: each event is written to the log under the tag "MobclickAgent", once UMConfigure.init ran.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    public static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        if (UMConfigure.isInit()) Log.i(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        if (UMConfigure.isInit()) Log.i(TAG, "event " + eventId + " " + map);
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void onResume(Context context) {
        if (UMConfigure.isInit()) Log.i(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        if (UMConfigure.isInit()) Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }
}
