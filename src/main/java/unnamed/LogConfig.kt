package unnamed

import android.util.Log

/**
 * Which log levels are written: [considerLog] is true for a level (1 debug, 2 info, 3 warn, 4 error) at or above [level].
 */
object LogConfig {
    @JvmStatic
    var level: Int = if (Log.isLoggable("vi", Log.DEBUG)) 1 else 2

    @JvmStatic
    fun considerLog(level: Int): Boolean = level >= this.level
}
