package unnamed;

import android.util.Log;

/** The wifi module's log. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
