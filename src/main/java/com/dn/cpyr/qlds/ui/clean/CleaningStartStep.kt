/*
 * Plays the main part of the cleaning animation once, from 20% to 87% of its progress. The step
 * stays suspended until the attached end listener resumes it with true.
 */
package com.dn.cpyr.qlds.ui.clean

import com.dn.vi.app.base.helper.StepRunner

import kotlin.coroutines.suspendCoroutine

import unnamed.LogConfig
import unnamed.VLog

class CleaningStartStep(val fragment: CleaningAnimFragment) : StepRunner.Step() {
    override suspend fun runStep(): Boolean {
        return suspendCoroutine { cont ->
            val stepCont = StepRunner.StepContinuation(cont)
            if (LogConfig.considerLog(1)) {
                VLog.d("start cleaning anim")
            }
            fragment.binding.cleaningAnim.cancelAnimation()
            // The tick step starts at 87%, so the two steps together cover 20% to 100% with no
            // overlap.
            fragment.binding.cleaningAnim.setMinAndMaxProgress(0.2f, 0.87f)
            fragment.binding.cleaningAnim.repeatCount = 0
            fragment.binding.cleaningAnim.playAnimation()

            fragment.binding.cleaningAnim.addAnimatorListener(
                CleaningStartEndListener(
                    stepCont,
                    this
                )
            )
        }
    }

}
