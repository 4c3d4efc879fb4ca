/*
 * Resumes the start step with true when its animation run ends. It first detaches itself from the
 * shared view so that the tick step's later run cannot trigger it again.
 */
package com.dn.cpyr.qlds.ui.clean

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import unnamed.LogConfig
import unnamed.VLog

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CleaningStartEndListener(
    val cont: Continuation<Boolean>,
    val step: CleaningStartStep
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        step.fragment.binding.cleaningAnim.removeAnimatorListener(this)
        if (LogConfig.considerLog(1)) {
            VLog.d("end cleaning anim")
        }
        cont.resume(true)
    }

}
