/*
 * Resumes the tick step with true when its animation run ends. It removes itself from the
 * animation view first so that no later run on that view triggers it again.
 */
package com.dn.cpyr.qlds.ui.clean

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import unnamed.LogConfig
import unnamed.VLog

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CleaningTickEndListener(
    val cont: Continuation<Boolean>,
    val step: CleaningTickStep
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        step.fragment.binding.cleaningAnim.removeAnimatorListener(this)
        if (LogConfig.considerLog(1)) {
            VLog.d("show a tick")
        }
        cont.resume(true)
    }

}
