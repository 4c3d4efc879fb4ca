/*
 * Opens the settings page, fetched by its ARouter route, in a bare activity and clicks its
 * switches by their key strings. setUp installs the app component and seeds ARouter's route cache
 * before the route is used. tearDown clears ARouter's static state for the next test.
 */
package com.tz.gg.zz.spsettings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.zz.spsettings.other.CardScreenMoreSettingsFragment
import com.tz.gg.zz.spsettings.other.LscNewsMoreSettingsFragment
import com.vellafen.app.ARouterRobolectric
import com.vellafen.app.R
import com.vellafen.app.holdApp
import com.vellafen.app.waitFor
import lib.sense.core.feature.settings.store.SettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // The settings code reads the app component from AppHolder, which is set here as the
        // Application would set it.
        holdApp(RuntimeEnvironment.getApplication())
        ARouterRobolectric.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val settings = ARouter.getInstance().build("/sps/sense/settings").navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
    }

    @After
    fun tearDown() = ARouterRobolectric.reset()

    /**
     * The page in the content container, which changes as more-settings pages replace it.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat

    /**
     * Clicks the TwoStatePreference for a key string resource; the !! fails if the shown page
     * lacks that preference.
     */
    private fun click(key: Int) = shown().findPreference<TwoStatePreference>(activity.getString(key))!!.performClick()

    @Test
    fun theCloseSwitchesStoreTheirCloseTime() {
        val before = System.currentTimeMillis()
        click(R.string.key_lsc_news_close_24h)
        val closedAt = SettingsStore.getInstance().newsClosedAt
        // Switching the news close on stores the current time, so the value must fall between
        // before and now.
        assertTrue(closedAt in before..System.currentTimeMillis())
        // The card-screen close is separate and is still 0.
        assertEquals(0L, SettingsStore.getInstance().cardScreenClosedAt)

        click(R.string.key_cs_close_24h)
        // Clicked later, so its time is not earlier than the news close time.
        assertTrue(SettingsStore.getInstance().cardScreenClosedAt >= closedAt)
        click(R.string.key_lsc_news_close_24h) // off again
        // Switching off stores 0 again.
        assertEquals(0L, SettingsStore.getInstance().newsClosedAt)
    }

    @Test
    fun moreSettingsOpenTheirPagesByRoute() {
        click(R.string.key_lsc_news_more_settings)
        // The route opens the news more-settings page in place of the settings page.
        waitFor { shown() is LscNewsMoreSettingsFragment }
        assertEquals("更多设置", activity.title)
        assertTrue(shown().findPreference<TwoStatePreference>(activity.getString(R.string.key_lsc_news_close_forever)) != null)

        // Returns to the settings page, on top of which the more-settings page was pushed.
        activity.supportFragmentManager.popBackStackImmediate()
        click(R.string.key_cs_more_settings)
        waitFor { shown() is CardScreenMoreSettingsFragment }
        assertTrue(shown().findPreference<TwoStatePreference>(activity.getString(R.string.key_cs_close_forever)) != null)
    }
}
