/*
 * Static log calls: d, i and e go straight to android.util.Log with the caller's tag and are not
 * filtered by LogConfig, while w, scoped and printErrStackTrace go through VLog.
 */
package unnamed

import android.util.Log

/**
 * Logs with a tag given at each call.
 */
object Logger {
    @JvmStatic
    fun scoped(tag: String): VLog.ScopedLogger = VLog.scoped(tag)

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun w(msg: String) = VLog.w(msg)

    @JvmStatic
    fun printErrStackTrace(t: Throwable, msg: String) {
        VLog.getDefault().e(msg, t)
    }
}
