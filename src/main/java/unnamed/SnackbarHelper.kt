/*
 * Shows a short or, with isLong, long Snackbar on the top tracked activity's content view; with no
 * activity or view, nothing is shown.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {

    fun showSnackbar(message: String, isLong: Boolean = false) {
        val activity: Activity? = ActivityTracker.getInstance().topActivity
        activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.let {
            Snackbar.make(it, message, if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
        }
    }
}
