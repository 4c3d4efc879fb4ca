package com.dn.cpyr.qlds.ui.clean

import com.dn.vi.app.base.helper.StepRunner

// Coroutine body that runs all steps of the given runner
class CleaningRunnerBlock(private val runner: StepRunner) {
    /**
     * Returns only when runner.start() returns.
     */
    suspend fun run() {
        runner.start()
    }
}
