/*
 * Sets the clean result text from the fragment bundle, then finishes the step with true 1200 ms
 * later.
 */
package com.dn.cpyr.qlds.ui.clean

import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 清理完成
 */
internal class CleanDoneStep(
    private val fragment: CleaningAnimFragment,
) : StepRunner.Step() {
    /**
     * Suspends until the coroutine launched on the fragment's scope calls resume.
     */
    override suspend fun runStep(): Boolean = suspendCoroutine {
        fragment.scope.launch {
            fragment.binding.cleanResult.apply {
                text = fragment.bundle.text1
                bindAnimateGone(false)
            }
            delay(1200)
            it.resume(true)
        }
    }
}
