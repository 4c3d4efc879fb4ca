/*
 * Robolectric tests of app helpers: the RxBus event chain, ToastUtils called from a worker thread,
 * and ViewBindings.animRotate on a view laid out at zero size. The tests check that the handler
 * which does not throw still gets the event and nothing reaches the main thread's uncaught
 * handler, that the worker thread ends, and that the view ends at the target rotation.
 */
package unnamed

import android.os.Looper
import android.view.View
import com.mc.cpyr.wxsdk.utils.RxBus
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    class Handlers {
        val taken = mutableListOf<String>()

        // Subscribes to the same String event as takes, so one handler in the chain always throws.
        @Subscribe
        fun fails(event: String): Unit = throw IllegalStateException("handler failed on $event")

        @Subscribe
        fun takes(event: String) {
            taken += event
        }
    }

    @Test
    fun aBusHandlerThatThrowsLeavesTheOthersTheirEvent() {
        val uncaught = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val crash = main.uncaughtExceptionHandler
        // Errors that escape to the main thread land in uncaught instead of failing the run; the
        // original handler is put back before the assertions.
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        val handlers = Handlers()
        RxBus.instance.register(handlers)
        runBlocking { RxBus.instance.chainProcess("paid") }
        // Idling runs any delivery the bus posted to the main looper, so handlers.taken is
        // complete when checked.
        shadowOf(Looper.getMainLooper()).idle()
        RxBus.instance.unRegister(handlers)
        main.uncaughtExceptionHandler = crash
        assertEquals(listOf("paid"), handlers.taken)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun aToastFromAWorkerThreadLetsTheThreadGoOn() {
        val worker = thread(name = "worker") {
            ToastUtils.showLong(app, "long")
            ToastUtils.showShort(app, "short")
        }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, advancing the main looper one second at a time so toast
        // work posted there can run and the worker can end.
        while (worker.isAlive && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the clock goes on
            worker.join(20)
        }
        assertFalse(worker.isAlive)
    }

    @Test
    fun aRotationBoundToAViewLaidOutAtZeroSizeTakesItsAngle() {
        val view = View(app)
        view.measure(0, 0)
        // A view laid out at 0 by 0 has no size, which is the case the rotation must still handle.
        view.layout(0, 0, 0, 0)
        ViewBindings.animRotate(view, 90f)
        assertEquals(90f, view.rotation)
    }
}
