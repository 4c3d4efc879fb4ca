/*
 * Builds a jump, spin or zoom animator on the receiver view, tied to the given lifecycle, starts
 * it and returns it to the caller.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JumpAnimator
import com.vellafen.baselib.view.anim.SpinAnimator
import com.vellafen.baselib.view.anim.ZoomAnimator

fun View.playJump(lifecycle: Lifecycle): BaseAnimator {
    val animator = JumpAnimator(lifecycle, this, -10F, 5F, -10F)
    // Only the jump passes play a random Long from 0 to 1000 inclusive; the others call play with
    // no argument.
    animator.play((0L..1000L).random())
    return animator
}

fun View.playSpin(lifecycle: Lifecycle): BaseAnimator {
    val animator = SpinAnimator(lifecycle, this, -90F, 360F, -90F)
    animator.play()
    return animator
}

fun View.playZoom(lifecycle: Lifecycle): BaseAnimator {
    val animator = ZoomAnimator(lifecycle, this, 1F, 1.1F, 1F)
    animator.play()
    return animator
}
