/*
 * Starts the given step runner and returns whatever its start call returns.
 */
package com.dn.cpyr.qlds.ui.clean

import com.dn.vi.app.base.helper.StepRunner

internal suspend fun startCleanDoneRunner(
    runner: StepRunner,
) = runner.start()
