package unnamed

import android.content.Context

/** Density conversions. */
object DisplayUtil {
    /** [dp] in pixels on [context]'s screen. */
    fun dip(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
