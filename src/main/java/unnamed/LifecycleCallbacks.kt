package unnamed

import androidx.lifecycle.LifecycleOwner

/** The lifecycle events of an owner, each doing nothing unless overridden; added through [LifecycleHelper]. */
interface LifecycleCallbacks {
    fun onCreate(owner: LifecycleOwner) {}
    fun onStart(owner: LifecycleOwner) {}
    fun onResume(owner: LifecycleOwner) {}
    fun onPause(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onDestroy(owner: LifecycleOwner) {}
}
