/*
 * Starts MainActivity with ARouter's routes loaded. It checks that the default config yields three
 * tabs, the first titled WiFi with no badge, and that the wifi home is the first fragment.
 */
package com.vellafen.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.vellafen.module.wifi.ui.home.HomeFragment
import com.vellafen.module.wifi.ui.home.wifiDevice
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

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Before
    fun loadRoutes() {
        // Seeds ARouter's cache and initialises it, so tab pages resolve by route.
        ARouterRobolectric.init(RuntimeEnvironment.getApplication())
        wifiDevice()
    }

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    @Test
    fun defaultConfigShowsTheTabsWhosePagesAreThere() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work that the activity posted while starting.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = main.findViewById<TabLayout>(R.id.mainTabs)!!
        waitFor { tabs.tabCount == 3 } // the WiFi, cornucopia (type 2) and news (type 4) tabs
        val tab = tabs.getTabAt(0)!!.customView!!
        assertEquals("WiFi", tab.findViewById<TextView>(R.id.tabTitle)!!.text.toString())
        assertEquals(View.GONE, tab.findViewById<TextView>(R.id.tabBadge)!!.visibility) // the wifi home gives no badge
        // The first fragment added is the wifi home page.
        assertTrue(main.supportFragmentManager.fragments.first() is HomeFragment)
    }
}
