package com.dn.cpyr.qlds.ui.clean

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Shows the countdown's value as the percentage still to clean.
 */
class CleaningProgressUpdateListener(
    val cont: Continuation<Boolean>,
    val step: CleaningProgressStep
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        step.fragment.binding.cleaningProgress.text = "${animation.animatedValue}%"
    }
}

/**
 * Resumes the progress step once the countdown has ended.
 */
class CleaningProgressEndListener(
    val cont: Continuation<Boolean>,
    val step: CleaningProgressStep
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        cont.resume(true)
    }
}
