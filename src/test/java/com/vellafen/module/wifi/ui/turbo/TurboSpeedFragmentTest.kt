/*
 * Checks that TurboSpeedFragment stops before doing any speed work when its animation cannot load.
 * The test clears AppHolder.baseAppComponent, adds the fragment to a bare activity, and runs the
 * looper clock for three seconds. It then expects no composition, empty text and no remainSize
 * value.
 */
package com.vellafen.module.wifi.ui.turbo

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.vellafen.app.ARouterRobolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TurboSpeedFragmentTest {

    @Before
    fun loadRoutes() = ARouterRobolectric.init(RuntimeEnvironment.getApplication())

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    @Test
    fun pageStopsBeforeSpeedingWhenTheAnimationCannotLoad() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // AppHolder is process-wide state, so the component is saved here and put back in finally
        // for the tests that follow.
        val component = AppHolder.baseAppComponent
        AppHolder.baseAppComponent = null // no app to read the asset from: the load fails
        try {
            val fragment = TurboSpeedFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // Three seconds of looper time let any delayed steps of the page run before the
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(null, fragment.binding.anim.composition)
            assertEquals("", fragment.binding.text1.text.toString())
            assertEquals(null, fragment.remainSize.value) // nothing was cleaned
        } finally {
            AppHolder.baseAppComponent = component
        }
    }
}
