package unnamed

import android.animation.Animator

/** A step of an AbstractAnim's animation, as its animStatus tells it. */
sealed class AnimStatus {
    class Start(val animator: Animator?) : AnimStatus()
    class End(val animator: Animator?) : AnimStatus()
    class Cancel : AnimStatus()
    class Repeat : AnimStatus()

    val isStart: Boolean
        get() = this is Start

    val isEnd: Boolean
        get() = this is End
}
