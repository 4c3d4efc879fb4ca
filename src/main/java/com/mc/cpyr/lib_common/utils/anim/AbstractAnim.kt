/*
 * Base class for animations that follow a LifecycleOwner. The constructor registers a lifecycle
 * observer that resumes the animation on resume and pauses it on pause; on destroy it calls clear
 * and unregisters itself. The constructor then runs the caller's block on animStatus, so the
 * caller can attach observers before any start call. Subclasses supply start, pause, resume and
 * clear.
 */
package com.mc.cpyr.lib_common.utils.anim

import android.animation.TimeInterpolator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import unnamed.AnimStatus
import unnamed.LifecycleCallbacks
import unnamed.LifecycleHelper

abstract class AbstractAnim(
    _lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimStatus>.() -> Unit)
) {
    val animStatus: MutableLiveData<AnimStatus> by lazy {
        MutableLiveData<AnimStatus>()
    }

    var lifecycleOwner: LifecycleOwner? = null

    var defDuration = 1000L

    init {
        lifecycleOwner = _lifecycleOwner
        val observedLifecycle: Lifecycle? = _lifecycleOwner.lifecycle

        // Follows the owner's lifecycle: pause/resume the animation and clean up on destroy
        val obs = object : LifecycleCallbacks {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                this@AbstractAnim.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                this@AbstractAnim.pause()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                clear()
                // Removes the same observer object that was added, so no callbacks arrive after
                // destroy.
                observedLifecycle?.let { LifecycleHelper.removeObserver(it, this) }
            }

        }

        observedLifecycle?.let { LifecycleHelper.addObserver(it, obs) }
        block.invoke(animStatus)
    }


    /**
     * The defDuration default is read at each call, so changing it affects later calls that omit
     * the duration.
     */
    abstract fun start(view: View, duration: Long = defDuration, vararg value: Float)

    abstract fun start(
        startDelay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg value: Float
    )

    abstract fun pause()

    abstract fun resume()

    abstract fun clear()
}
