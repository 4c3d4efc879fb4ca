/*
 * Exercises the lock screen as the app's own service opens it. A screen-off broadcast, idled
 * through the main looper, yields the started intent, which open() builds into a
 * PresentLkScActivity and keeps in [controller]. The tests check the battery text and the news
 * inside its "batteryCharge" fragment, that back is ignored and home closes it, that a second
 * instance finishes at once, and that the settings close time stops it opening. tearDown restores
 * the shared state: the activity, the settings close time and the news ad cache.
 */
package com.tz.gg.zz.lock.v

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.tz.gg.zz.nfs.NewsFeedFragment
import com.tz.gg.zz.nfs.takeTheNewsAdCached
import com.vellafen.app.R
import com.vellafen.app.waitFor
import lib.app.feature.lockscreen.core.LockScreenManager
import lib.sense.core.feature.settings.store.SettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.NewsItem

@RunWith(RobolectricTestRunner::class)
class PresentLkScActivityTest {
    /**
     * Held so tearDown can destroy a lock screen that a test leaves open; null when the test
     * already did so.
     */
    private var controller: ActivityController<PresentLkScActivity>? = null
    /**
     * Set only once news has loaded, since only then is there an ad to clear in tearDown.
     */
    private var newsShown = false

    @After
    fun tearDown() {
        controller?.destroy() // frees the one lock screen for the next test
        // Reset to zero so a close time left here does not block the next test's screen-off.
        SettingsStore.getInstance().newsClosedAt = 0L
        if (newsShown) takeTheNewsAdCached()
    }

    /** The screen goes off after the app's start: what its lock screen service opens. */
    private fun screenOff(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        // Null when nothing was started, which doesNotShowWhenTheSettingsClosedIt relies on.
        return shadowOf(app).nextStartedActivity
    }

    private fun open(): PresentLkScActivity {
        val intent = screenOff()!!
        // The started intent must name the lock screen, not another page.
        assertEquals(PresentLkScActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PresentLkScActivity::class.java, intent).also { controller = it }.setup().get()
    }

    @Test
    fun showsTheBatteryLevelOverTheLockScreenNews() {
        // The sticky battery broadcast is sent before open, so the screen can read it as it
        // starts.
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50))
        val activity = open()
        waitFor { activity.supportFragmentManager.findFragmentByTag("batteryCharge") != null }
        val screen = activity.supportFragmentManager.findFragmentByTag("batteryCharge")!!
        // Level 40 of scale 50 is 40 / 50 = 80 %.
        assertEquals("电量 80%", screen.requireView().findViewById<TextView>(R.id.lockBattery)!!.text.toString())

        val news = screen.childFragmentManager.findFragmentById(R.id.lockNews) as NewsFeedFragment
        val adapter = news.binding.feedList.adapter as MultiTypeDiffAdapter
        waitFor { adapter.items.isNotEmpty() }
        newsShown = true
        assertEquals("News 0 of 1022", (adapter.items[0] as NewsItem).title)
    }

    @Test
    fun homeClosesItAndTheNextScreenOffOpensItAgainWhileBackIsIgnored() {
        val activity = open()
        waitFor { activity.supportFragmentManager.findFragmentByTag("batteryCharge") != null }
        // Back must leave the lock screen open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)

        // A close-system-dialogs broadcast with reason "homekey" is what pressing home sends; it
        // finishes the screen.
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        controller!!.pause().stop().destroy()
        // Cleared so tearDown does not destroy the activity a second time; a new screen-off must
        // then start it again.
        controller = null
        assertNotNull(screenOff())
    }

    @Test
    fun aSecondLockScreenClosesAtOnceAndTheFirstStaysTheActiveOne() {
        open()
        // Built without the service's intent and only created; it finishes at once while the first
        // stays active.
        val second = Robolectric.buildActivity(PresentLkScActivity::class.java).create()
        assertTrue(second.get().isFinishing)
        second.destroy()
        assertTrue(LockScreenManager.getInstance().isActive)
    }

    @Test
    fun doesNotShowWhenTheSettingsClosedIt() {
        // A close time of now keeps the screen-off from starting anything.
        SettingsStore.getInstance().newsClosedAt = System.currentTimeMillis()
        assertNull(screenOff())
    }
}
