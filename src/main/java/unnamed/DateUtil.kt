/*
 * Tells whether a millisecond time falls on today's date by comparing two Calendars in the default
 * time zone.
 */
package unnamed

import java.util.Calendar

object DateUtil {
    /** Whether [time] (ms) falls on today's date. */
    fun isSameDay(time: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
