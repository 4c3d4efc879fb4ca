package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes even while [owner] is stopped (an ad's states while its video covers the screen), until [owner] is destroyed. */
fun <T> LiveData<T>.observeForeverSafe(owner: LifecycleOwner, observer: Observer<T>) {
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
    observeForever(observer)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeObserver(observer)
    })
}
