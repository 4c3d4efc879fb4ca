/*
 * Tells whether the calling thread is the main one; a thread without a looper gives false.
 */
package unnamed

import android.os.Looper

object ThreadUtils {
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
