package unnamed

import android.view.View
import android.view.Window

object SystemUiHelper {
    /** Lays [window] out full screen with the system bars hidden until swiped in. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun immersiveSystemUi(window: Window) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
