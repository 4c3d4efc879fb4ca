/*
 * Wraps android.util.Log. A ScopedLogger binds a tag, and VLog's static calls go to one shared
 * logger tagged "vi".
 */
package unnamed

import android.util.Log

/**
 * The app's log: plain calls under the default tag, or a [ScopedLogger] for one tag.
 */
object VLog {
    private const val TAG = "vi"

    private val default = ScopedLogger(TAG)

    /**
     * The long-named methods are aliases of the short ones, so both call styles end in the same
     * Log call.
     */
    open class ScopedLogger(val tag: String) {
        fun d(msg: String) {
            Log.d(tag, msg)
        }

        fun i(msg: String) {
            Log.i(tag, msg)
        }

        fun w(msg: String) {
            Log.w(tag, msg)
        }

        // JvmOverloads gives Java an e(msg) overload; a null t logs only the message.
        @JvmOverloads
        fun e(msg: String, t: Throwable? = null) {
            Log.e(tag, msg, t)
        }

        fun printErrStackTrace(t: Throwable, msg: String) = e(msg, t)

        fun debug(msg: String) = d(msg)

        fun info(msg: String) = i(msg)

        fun warn(msg: String) = w(msg)

        fun error(msg: String) = e(msg)

        fun report(t: Throwable, msg: String) = e(msg, t)
    }

    /**
     * Each call builds a new logger; nothing is cached per tag.
     */
    @JvmStatic
    fun scoped(tag: String): ScopedLogger = ScopedLogger(tag)

    @JvmStatic
    fun getDefault(): ScopedLogger = default

    @JvmStatic
    fun d(msg: String) = default.d(msg)

    @JvmStatic
    fun i(msg: String) = default.i(msg)

    @JvmStatic
    fun w(msg: String) = default.w(msg)

    @JvmStatic
    fun e(msg: String) = default.e(msg)
}
