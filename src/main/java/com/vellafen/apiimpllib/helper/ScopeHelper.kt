package com.vellafen.apiimpllib.helper

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ScopeOwner

private val mMainScope by lazy { MainScope() }

// Runs the block on the shared main scope; the receiver is not used as a scope.
fun <T> ScopeOwner.launch(
    block: suspend () -> T,
    error: (exception: Throwable) -> Unit
): Job {
    return mMainScope.launch {
        // Catching Throwable also catches CancellationException, so cancelling the returned Job
        // still calls error.
        try {
            block()
        } catch (exception: Throwable) {
            exception.printStackTrace()
            error(exception)
        }
    }
}

/**
 * Failures, cancellation included, are only printed here.
 */
fun <T> ScopeOwner.launch(
    block: suspend () -> T
): Job {
    return mMainScope.launch {
        try {
            block()
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
