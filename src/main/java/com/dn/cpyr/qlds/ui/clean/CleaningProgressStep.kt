/*
 * Runs a numeric countdown for the cleaning screen that lasts the duration held in the fragment's
 * bundle. The step stays suspended until one of the two animator listeners, each given the step
 * continuation, resumes it.
 */
package com.dn.cpyr.qlds.ui.clean

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator

import com.dn.vi.app.base.helper.StepRunner

import kotlin.coroutines.suspendCoroutine

class CleaningProgressStep(val fragment: CleaningAnimFragment) : StepRunner.Step() {
    override suspend fun runStep(): Boolean {
        return suspendCoroutine { cont ->
            val stepCont = StepRunner.StepContinuation(cont)
            // Counts the progress down from 100 to 0 over the configured duration
            val animator = ValueAnimator.ofInt(100, 0)
            animator.duration = fragment.bundle.duration
            // A factor above 1 starts slowly and then speeds up. The eased fraction is t^2.5, so
            // halfway through the value is still about 82.
            animator.interpolator = AccelerateInterpolator(1.25f)
            animator.addUpdateListener(CleaningProgressUpdateListener(stepCont, this))
            animator.addListener(CleaningProgressEndListener(stepCont, this))
            animator.start()
        }
    }

}
