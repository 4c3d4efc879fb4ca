package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object LifecycleHelper {
    /** Hands [lifecycle]'s events to [callbacks]. */
    @JvmStatic
    fun addObserver(lifecycle: Lifecycle, callbacks: LifecycleCallbacks) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = callbacks.onCreate(owner)
            override fun onStart(owner: LifecycleOwner) = callbacks.onStart(owner)
            override fun onResume(owner: LifecycleOwner) = callbacks.onResume(owner)
            override fun onPause(owner: LifecycleOwner) = callbacks.onPause(owner)
            override fun onStop(owner: LifecycleOwner) = callbacks.onStop(owner)
            override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy(owner)
        })
    }
}
