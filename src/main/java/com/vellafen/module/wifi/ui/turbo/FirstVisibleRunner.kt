/*
 * Starts the wrapped step runner from a suspending call site.
 */
package com.vellafen.module.wifi.ui.turbo

import com.dn.vi.app.base.helper.StepRunner

class FirstVisibleRunner constructor(private val runner: StepRunner) {
    suspend fun run() {
        runner.start()
    }
}
