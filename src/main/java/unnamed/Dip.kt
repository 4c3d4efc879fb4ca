package unnamed

import android.content.Context

/** [value] dp in pixels for this context's screen density. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
