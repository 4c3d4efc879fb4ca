/*
 * Holds the module's configuration with a logger supplied on demand, and asks the rest of the app
 * to move home back through an EventBus event.
 */
package unnamed

import java.util.concurrent.Callable
import org.greenrobot.eventbus.EventBus

data class DDParams(
    val debug: Boolean = false,
    val wallpaperRes: WallpaperRes,
    val mainActivityEnterPointClass: Callable<Class<*>>,
    val log: Callable<VLog.ScopedLogger> = Callable { VLog.getDefault() },
) {

    fun moveHomeBack() {
        try {
            EventBus.getDefault().post(MoveHomeBackEvent())
        } catch (e: Exception) {
            // A failed post is logged and not rethrown.
            log.call().printErrStackTrace(e, "no impl")
        }
    }
}
