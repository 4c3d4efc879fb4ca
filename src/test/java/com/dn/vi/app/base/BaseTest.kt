/*
 * Checks two ViActivity services under Robolectric. A StepRunner started in the activity's scope
 * runs its steps in order and stops at the first that returns false. bindUntilDestroy completes an
 * Rx stream when the activity is destroyed. StepsActivity records each named step it runs and
 * exposes the resume of its one suspending step, so the test decides when that step ends.
 */
package com.dn.vi.app.base

import android.os.Looper
import android.widget.FrameLayout
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class BaseTest {

    class StepsActivity : ViActivity() {
        val done = mutableListOf<String>()
        var result: Boolean? = null
        var resumeLater: (() -> Unit)? = null

        override fun initLayout() {
            setContentView(FrameLayout(this))
            // Steps: "first" goes on, an unnamed step suspends until resumeLater is called, and
            // "second" stops the run, so "never" must not run.
            val runner = StepRunner.newRunner()
            runner.put(step("first") { true })
                .put(object : StepRunner.Step() {
                    // waits for a callback that may fire twice, as an animation's end and cancel do
                    override suspend fun runStep(): Boolean = suspendCancellableCoroutine { cont ->
                        val stepCont = StepRunner.StepContinuation(cont)
                        resumeLater = { stepCont.resume(true) }
                    }
                })
                .put(step("second") { false })
                .put(step("never") { true })
            // result stays null until start() returns, which cannot happen while the unnamed step
            // is suspended.
            scope.launch { result = runner.start() }
        }

        private fun step(name: String, goOn: () -> Boolean) = object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                done += name
                return goOn()
            }
        }
    }

    @Test
    fun activityRunsItsStepsInOrderUntilOneStops() {
        val activity = Robolectric.buildActivity(StepsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first"), activity.done)
        assertEquals(null, activity.result)

        // Resuming twice acts out a callback that fires twice. A plain CancellableContinuation
        // would throw on the second resume.
        activity.resumeLater!!()
        activity.resumeLater!!() // a second resume is ignored
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", "second"), activity.done)
        // "second" returned false, so the runner stopped before "never" and start() gave false.
        assertEquals(false, activity.result)
    }

    @Test
    fun bindUntilDestroyEndsTheStreamWithTheActivity() {
        val controller = Robolectric.buildActivity(StepsActivity::class.java).setup()
        val source = PublishSubject.create<Int>()
        val seen = source.compose(controller.get().bindUntilDestroy<Int>()).test()
        source.onNext(1)
        controller.destroy()
        source.onNext(2)
        // Value 2 comes after destroy and is dropped; the stream completed and the subject's
        // observer was removed.
        seen.assertValues(1).assertComplete()
        assertFalse(source.hasObservers())
        assertTrue(controller.get().isDestroyed)
    }
}
