package com.dn.vi.app.base.helper

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs steps one after another, each a suspend function; a step that returns false stops the chain.
 */
class StepRunner private constructor() {

    private val steps = LinkedList<Step>()

    fun put(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    /**
     * Runs the queued steps in order. Returns true when every step went on, false when one stopped the chain.
     */
    suspend fun start(): Boolean {
        while (steps.isNotEmpty()) {
            if (!steps.removeFirst().runStep()) {
                steps.clear()
                return false
            }
        }
        return true
    }

    abstract class Step {
        /** true goes on to the next step, false stops the runner. */
        abstract suspend fun runStep(): Boolean
    }

    /**
     * Hands a step's result on once: callbacks that fire again (an animation end and a cancel) resume nothing twice.
     */
    class StepContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newRunner(): StepRunner = StepRunner()
    }
}
