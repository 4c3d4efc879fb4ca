package unnamed

import android.app.Application
import android.content.Context

/**
 * The Application's work, handed on from [com.dn.vi.app.base.app.BaseApplication]'s callbacks.
 */
open class AppDelegate(val app: Application) {
    open fun attachBaseContext(base: Context?) {}

    open fun onCreate() {}

    open fun onLowMemory() {}

    open fun onTerminate() {}

    open fun onTrimMemory(level: Int) {}
}
