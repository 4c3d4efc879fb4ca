/*
 * Suspends for 100 milliseconds, then resumes the given continuation with true.
 */
package com.dn.cpyr.qlds.ui.clean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay

internal suspend fun delayCleanDone(
    cont: Continuation<Boolean>,
) {
    delay(100)
    cont.resume(true)
}
