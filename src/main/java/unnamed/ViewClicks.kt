package unnamed

import android.os.SystemClock
import android.view.View

/** Runs [block] on a click, ignoring the clicks that follow one within half a second. */
fun View.onceClick(block: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500) {
            last = now
            block()
        }
    }
}
