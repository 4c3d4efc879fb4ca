/*
 * Keeps a LiveData observer receiving in every owner state and ties its removal to the owner's
 * ON_DESTROY.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtil {
    /**
     * Observes [liveData] whatever [owner]'s state (an ad's close arrives while its page is stopped) and stops when
     * [owner] is destroyed.
     */
    @JvmStatic
    fun <T> observeForeverSafe(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
        // A destroyed owner sends no further ON_DESTROY, so registering now would leave the
        // observer attached for good.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        liveData.observeForever(observer)
        // Adding this observer replays events up to the current state, but only ON_DESTROY acts:
        // it removes this observer and then the data observer.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    liveData.removeObserver(observer)
                }
            }
        })
    }
}

fun <T> LiveData<T>.observeForeverSafe(owner: LifecycleOwner, observer: Observer<in T>) =
    LiveDataUtil.observeForeverSafe(this, owner, observer)
