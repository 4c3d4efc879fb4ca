/*
 * Plays the cleaning animation from 87% to its end, continuing where the start step stopped. The
 * step stays suspended until the tick end listener resumes it.
 */
package com.dn.cpyr.qlds.ui.clean

import com.dn.vi.app.base.helper.StepRunner

import kotlin.coroutines.suspendCoroutine

class CleaningTickStep(val fragment: CleaningAnimFragment) : StepRunner.Step() {
    override suspend fun runStep(): Boolean {
        return suspendCoroutine { cont ->
            val stepCont = StepRunner.StepContinuation(cont)
            fragment.binding.cleaningAnim.cancelAnimation()
            fragment.binding.cleaningAnim.setMinAndMaxProgress(0.87f, 1f)
            // A repeat count of zero makes this a single finite run, so the end listener is
            // reached.
            fragment.binding.cleaningAnim.repeatCount = 0
            fragment.binding.cleaningAnim.playAnimation()

            fragment.binding.cleaningAnim.addAnimatorListener(
                CleaningTickEndListener(
                    stepCont,
                    this
                )
            )
        }
    }

}
