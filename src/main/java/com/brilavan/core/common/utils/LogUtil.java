/*
 * Passes error messages straight to android.util.Log.e with the caller's tag.
 */
package com.brilavan.core.common.utils;

import android.util.Log;

/**
 * The core SDK's log.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
