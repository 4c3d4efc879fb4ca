/*
 * Drives the cleaning animation page under Robolectric. Each test installs an app component, hosts
 * the fragment in a plain activity, then moves the main looper's clock on while real time passes,
 * so the animation can load off the main thread. One test follows a good load to its end, where
 * the countdown reads 0% and the result text shows. The other removes the component, so the load
 * fails and nothing plays.
 */
package com.dn.cpyr.qlds.ui.clean

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppDelegate
import unnamed.AppHolder
import unnamed.AppModule
import unnamed.DaggerAppComponent
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleaningAnimFragmentTest {

    @Before
    fun appHolder() {
        // The page reads its animation asset through this component, and each test starts with a
        // fresh one.
        AppHolder.baseAppComponent = DaggerAppComponent.create(AppModule(AppDelegate(RuntimeEnvironment.getApplication())))
    }

    @After
    fun clearAppHolder() {
        // Cleared after every test, so a component set by one test is not seen by the next.
        AppHolder.baseAppComponent = null
    }

    private fun showPage(): CleaningAnimFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A device shows the window once the activity is visible; Robolectric leaves that to the test.
        // Lottie plays only in a shown window.
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        val fragment = CleaningAnimFragment.newInstance(CleaningBundle("Cleaned 12 MB", 300))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Lottie parses on its own thread: let it run while the main looper's clock moves on. */
    private fun runUntil(done: () -> Boolean) {
        // Real-time cap of 20 seconds. The loop just stops then, and the assertions that follow
        // report the failure.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            // Each pass moves the main looper on 16 ms, about one 60 fps frame, so animation
            // frames and posted callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    @Test
    fun cleaningPagePlaysCountsDownTicksAndShowsTheResult() {
        val binding = showPage().binding
        runUntil { binding.cleanResult.text.isNotEmpty() }
        assertEquals(1f, binding.cleaningAnim.progress)
        assertEquals("0%", binding.cleaningProgress.text.toString())
        assertEquals(View.VISIBLE, binding.cleanResult.visibility)
        assertEquals("Cleaned 12 MB", binding.cleanResult.text.toString())
    }

    @Test
    fun pageStopsBeforePlayingWhenTheAnimationCannotLoad() {
        AppHolder.baseAppComponent = null // no app to read the asset from: the load fails
        val binding = showPage().binding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(null, binding.cleaningAnim.composition)
        assertEquals("", binding.cleaningProgress.text.toString())
        assertEquals(View.GONE, binding.cleanResult.visibility)
    }
}
