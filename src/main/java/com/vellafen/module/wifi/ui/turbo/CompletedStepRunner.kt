/*
 * Plays the last part of the fragment's Lottie animation once, shows the completed text, and
 * suspends the step until that playback ends. When it ends, the step resumes with true so the
 * runner can move on.
 */
package com.vellafen.module.wifi.ui.turbo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.LottieAsset

class CompletedStepRunner(private val fragment: TurboSpeedFragment, private val source: LottieAsset) :
    StepRunner.Step() {
    inner class CompletedAnimatorListener(private val cont: Continuation<Boolean>) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Listeners are cleared before resuming so a later end event cannot resume the same
            // continuation a second time.
            fragment.binding.anim.removeAllAnimatorListeners()
            cont.resume(true)
        }
    }

    override suspend fun runStep() = suspendCoroutine<Boolean> { cont ->
        val stepCont = StepRunner.StepContinuation(cont)
        fragment.binding.apply {
            text1.text = "加速完成"
            text2.text = ""
            anim.cancelAnimation()
            // Plays the 0.6 to 1.0 range once, starting where the range looped by
            // SpeedingStepRunner ends.
            anim.setMinProgress(0.6f)
            anim.setMaxProgress(1.0f)
            anim.speed = 1.2f
            anim.repeatCount = 0
            anim.playAnimation()
            anim.addAnimatorListener(CompletedAnimatorListener(stepCont))
        }
    }
}
