/*
 * Robolectric tests that follow the speed-up feature from the home menu through the chain of
 * full-screen container pages: result, pre-landing ad, landing and post-landing. At each step
 * nextContainer takes the intent the previous activity started and builds a new
 * FullscreenContainerActivity from it. page reads the fragment in android.R.id.content to check
 * which page came. Routes are loaded before each test and reset after it, and each test starts
 * only once the ad config has a value. The first test puts another app's process in the list so
 * one background app is ended; the second sets no processes and expects the "at its best" result.
 */
package com.vellafen.openlib.ui.landing

import android.app.Activity
import android.app.Application
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.tz.gg.pipe.page.FullscreenContainerActivity
import com.vellafen.apilib.ad.AdApi
import com.vellafen.app.ARouterRobolectric
import com.vellafen.app.R
import com.vellafen.app.waitFor
import com.vellafen.module.wifi.ui.home.home
import com.vellafen.module.wifi.ui.home.openMenu
import com.vellafen.module.wifi.ui.home.wifiDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LandingPagesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun loadRoutes() {
        // Pairs with reset in forgetRoutes, so each test calls init from a reset state.
        ARouterRobolectric.init(app)
        waitFor { AdApi.getInstance().adConfigLiveData.value != null }
    }

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    /**
     * Waits for [from] to open the full-screen container and for [from] to close, then starts the container. The
     * main looper's clock goes on meanwhile: the result page polls for its ad with delays.
     */
    private var container: ActivityController<FullscreenContainerActivity>? = null

    private fun nextContainer(from: Activity): FullscreenContainerActivity {
        var started: Intent? = null
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric's nextStartedActivity removes the intent it returns, so the first one
            // seen is kept; later polls would give null while the loop still waits for from to
            // finish.
            started = started ?: shadowOf(from).nextStartedActivity
            started != null && from.isFinishing
        }
        // The controller is kept in container so a test can recreate the page later; setup takes
        // the activity through create, start, resume and visible.
        container = Robolectric.buildActivity(FullscreenContainerActivity::class.java, started).setup()
        return container!!.get()
    }

    /**
     * The cast and the !! make a wrong activity or an empty content view fail the test at once,
     * instead of failing later on a missing view.
     */
    private fun Activity.page(): Fragment = (this as FullscreenContainerActivity).supportFragmentManager
        .findFragmentById(android.R.id.content)!!

    @Test
    fun speedUpEndsOnItsResultWhichGoesThroughTheAdAndLandingPagesToThePostLandingPage() {
        wifiDevice()
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // One other process in the list gives the speed-up exactly one background app to end,
        // which the result text below counts as 1.
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo("com.other.app", 1, arrayOf("com.other.app"))))
        // The menu item opens the speed-up activity, whose window is used next.
        val turbo = home().openMenu("一键加速")
        // Lottie plays only in a shown window, which Robolectric leaves to the test.
        turbo.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        val result = nextContainer(turbo)
        val page = result.page() as ResultLandingFragment
        assertFalse(page is ResultLandingFragment.BestResultLandingFragment) // an app was stopped: not "at its best"
        // The count of 1 ended app comes from the single process set above; text2 holds the
        // summary on this variant of the page.
        assertEquals("释放内存0MB，结束1个后台应用", result.findViewById<TextView>(R.id.text2)!!.text.toString())

        // the cached "level_win" ad is native: it goes to the pre-landing page rather than over the result
        val prelanding = nextContainer(result)
        assertTrue(prelanding.page() is PrelandingFragment)
        // The ad view is added to adContainer after the page opens, so the test polls until it is
        // there before closing.
        waitFor { prelanding.findViewById<android.view.ViewGroup>(R.id.adContainer)!!.childCount > 0 }
        prelanding.findViewById<View>(R.id.close)!!.performClick()

        // The returned activity is not used directly, because the test recreates it next through
        // the controller stored in container.
        nextContainer(prelanding)
        // the system recreates the landing page: it keeps its result
        val landing = container!!.recreate().get()
        // Idling the main looper runs the work the recreated page posted, so its views are filled
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(landing.page() is LandingPageFragment)
        assertEquals("一键加速", landing.findViewById<Toolbar>(R.id.titleBar)!!.title.toString())
        // The icon is set after the page shows, so the test polls for it rather than reading it at
        // once.
        waitFor { landing.findViewById<ImageView>(R.id.iconReward)!!.drawable != null } // the speed-up's icon
        landing.findViewById<View>(R.id.close)!!.performClick()

        // Closing the landing page opens the next container, the post-landing page.
        val post = nextContainer(landing)
        assertTrue(post.page() is PostLandingFragment)
        // The post-landing page carries the same title as the landing page, so the feature name
        // passes through both.
        assertEquals("一键加速", post.findViewById<Toolbar>(R.id.titleBar)!!.title.toString())
    }

    @Test
    fun speedUpWithNothingToEndShowsItIsAtItsBest() {
        wifiDevice()
        // With no other process in the list there is nothing to end, which should give the
        // best-result variant.
        val turbo = home().openMenu("一键加速")
        // Needed here for the same reason as in the first test.
        turbo.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        val result = nextContainer(turbo)
        assertTrue(result.page() is ResultLandingFragment.BestResultLandingFragment)
        // This variant shows its message in text1, unlike the summary in text2 on the other
        // variant.
        assertEquals("已是最佳状态", result.findViewById<TextView>(R.id.text1)!!.text.toString())
    }
}
