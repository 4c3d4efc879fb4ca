package lib.app.feature.lockscreen.base

import android.os.Build
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** An activity shown over the keyguard. */
abstract class BaseLockActivity : AppCompatActivity() {

    /** Cancelled when the activity is destroyed. */
    fun coroutineScope(): CoroutineScope = lifecycleScope

    /** Turns the screen on for the lock screen and keeps it on while it shows. */
    protected fun prepareScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
    }
}
