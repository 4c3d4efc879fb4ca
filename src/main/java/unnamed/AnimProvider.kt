/*
 * Creates lifecycle-bound animations by type and implements the zoom pulse. AnimProvider maps an
 * AnimType to an AbstractAnim, passing the owner and the block that configures the status
 * LiveData. ZoomAnim keeps its running ObjectAnimator so that pause, resume and clear act on it,
 * and it reports start and end through animStatus.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.utils.anim.AbstractAnim
import com.mc.cpyr.lib_common.utils.anim.AnimType

/** Makes the lifecycle-bound animation of a type. */
class AnimProvider {
    fun getAnim(owner: LifecycleOwner, type: AnimType, block: MutableLiveData<AnimStatus>.() -> Unit): AbstractAnim =
        when (type) {
            AnimType.ZOOM -> ZoomAnim(owner, block)
        }
}

/** Scales a view through the given values (start, peak, start ...) over and over: a pulse. */
class ZoomAnim(owner: LifecycleOwner, block: MutableLiveData<AnimStatus>.() -> Unit) : AbstractAnim(owner, block) {
    private var zoomAnim: ObjectAnimator? = null

    override fun start(view: View, duration: Long, vararg value: Float) {
        val anim = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, *value),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, *value)
        )
        anim.duration = duration
        // With INFINITE repeats the animation does not finish by itself, so End is reported only
        // after a cancel, as from clear.
        anim.repeatCount = ValueAnimator.INFINITE
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                animStatus.value = AnimStatus.Start(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                animStatus.value = AnimStatus.End(animation)
            }
        })
        zoomAnim = anim
        anim.start()
    }

    override fun start(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg value: Float) {
    }

    override fun pause() {
        zoomAnim?.pause()
    }

    override fun resume() {
        zoomAnim?.resume()
    }

    override fun clear() {
        zoomAnim?.cancel()
        // Dropping the reference turns later pause and resume calls into no-ops until start runs
        // again.
        zoomAnim = null
    }
}
