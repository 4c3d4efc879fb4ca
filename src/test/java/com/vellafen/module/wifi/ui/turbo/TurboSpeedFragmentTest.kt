package com.vellafen.module.wifi.ui.turbo

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.vellafen.app.ARouterRobolectric
import com.vellafen.datalib.ui.FullScreenContainActivity
import androidx.lifecycle.ViewModelProvider
import com.vellafen.module.wifi.WifiInitializer
import com.vellafen.module.wifi.ui.WifiViewModel
import com.vellafen.module.wifi.ui.WifiViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppHolder
import unnamed.MenuItemBase
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TurboSpeedFragmentTest {

    @Before
    fun loadRoutes() = ARouterRobolectric.init(RuntimeEnvironment.getApplication())

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    /** Lottie parses on its own thread: let it run while the main looper's clock moves on. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    @Test
    fun speedUpItemOpensThePageWhichLoadsSpeedsAndCompletes() {
        val app = RuntimeEnvironment.getApplication()
        val memory = ActivityManager.MemoryInfo().apply { availMem = 512L shl 20 }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WifiInitializer().create(app)
        ViewModelProvider(home, WifiViewModelFactory(home)).get(WifiViewModel::class.java)
            .wifiMenuClickListener(MenuItemBase(5, 0, "一键加速", ""))
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("/wifi/fragment/turboup", opened.getStringExtra("fragment"))

        val page = Robolectric.buildActivity(FullScreenContainActivity::class.java, opened).setup().get()
        // Lottie plays only in a shown window, which Robolectric leaves to the test.
        page.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<TurboSpeedFragment>().single()
        val binding = fragment.binding
        runUntil { binding.text1.text.toString() == "加速完成" && !binding.anim.isAnimating }
        assertEquals(512L shl 20, fragment.remainSize.value)
        // The three steps ran in order: the animation loaded, the clean posted what memory is left, the finish played.
        assertTrue(binding.anim.composition != null)
        assertEquals(1f, binding.anim.progress)
    }

    @Test
    fun pageStopsBeforeSpeedingWhenTheAnimationCannotLoad() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = AppHolder.baseAppComponent
        AppHolder.baseAppComponent = null // no app to read the asset from: the load fails
        try {
            val fragment = TurboSpeedFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(null, fragment.binding.anim.composition)
            assertEquals("", fragment.binding.text1.text.toString())
            assertEquals(null, fragment.remainSize.value) // nothing was cleaned
        } finally {
            AppHolder.baseAppComponent = component
        }
    }
}
