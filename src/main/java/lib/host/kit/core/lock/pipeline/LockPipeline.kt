package lib.host.kit.core.lock.pipeline

import kotlin.coroutines.Continuation

/** Steps run in order; the first that gives false stops the rest and runs the finish action. */
class LockPipeline private constructor() {

    abstract class Step {
        abstract suspend fun run(): Any
    }

    /** Resumes its continuation once; later results are dropped. */
    class WrappedContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resumeWith(result: Result<Boolean>) {
            if (resumed) return
            resumed = true
            continuation.resumeWith(result)
        }
    }

    private val steps = ArrayList<Step>()
    private var onFinish: Runnable? = null

    fun setOnFinish(onFinish: Runnable) {
        this.onFinish = onFinish
    }

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun execute() {
        for (step in steps) {
            if (step.run() == false) {
                onFinish?.run()
                return
            }
        }
    }

    companion object {
        fun create(): LockPipeline = LockPipeline()
    }
}
