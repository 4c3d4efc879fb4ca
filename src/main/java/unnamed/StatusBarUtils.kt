package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/** Colours the status bar of an activity's window. */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /** Lays the content out under a transparent status bar; under an action bar, the content stays below that bar. */
    @JvmStatic
    fun setStatusBarFullTransparent(activity: Activity) {
        if ((activity as? AppCompatActivity)?.supportActionBar == null) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        setStatusBarColor(activity, Color.TRANSPARENT)
    }
}
