/*
 * Maps each registered callbacks object to its wrapping observer, so that removal can find the
 * exact observer that was added to the lifecycle.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Adds [LifecycleCallbacks] to a Lifecycle, and removes them again. */
object LifecycleHelper {
    /**
     * Holds callbacks strongly until they are removed; one map serves every lifecycle.
     */
    private val observers = HashMap<LifecycleCallbacks, DefaultLifecycleObserver>()

    @JvmStatic
    fun addObserver(lifecycle: Lifecycle, callbacks: LifecycleCallbacks) {
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = callbacks.onCreate(owner)
            override fun onStart(owner: LifecycleOwner) = callbacks.onStart(owner)
            override fun onResume(owner: LifecycleOwner) = callbacks.onResume(owner)
            override fun onPause(owner: LifecycleOwner) = callbacks.onPause(owner)
            override fun onStop(owner: LifecycleOwner) = callbacks.onStop(owner)
            override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy(owner)
        }
        // Adding the same callbacks again replaces this entry, and the earlier wrapper can then no
        // longer be removed through this object.
        observers[callbacks] = observer
        lifecycle.addObserver(observer)
    }

    @JvmStatic
    fun removeObserver(lifecycle: Lifecycle, callbacks: LifecycleCallbacks) {
        // Callbacks that were never added, or were already removed, do nothing here.
        observers.remove(callbacks)?.let { lifecycle.removeObserver(it) }
    }
}
