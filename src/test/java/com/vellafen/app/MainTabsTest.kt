package com.vellafen.app

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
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
import unnamed.BadgeProvider
import unnamed.BadgeState

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /** Stands for the wifi home page (/wifi/fragment/home), the fun tab's page, which another issue brings in. */
    class HomePage : Fragment(), BadgeProvider {
        override fun getBadgeLiveData(): LiveData<BadgeState> = MutableLiveData(BadgeState(false, 3))
    }

    @Before
    fun loadRoutes() {
        ARouterRobolectric.init(RuntimeEnvironment.getApplication())
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/wifi/fragment/home"] =
                RouteMeta.build(RouteType.FRAGMENT, HomePage::class.java, "/wifi/fragment/home", "wifi", -1, Int.MIN_VALUE)
        }
    }

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    @Test
    fun defaultConfigShowsTheTabsWhosePagesAreThereWithTheirBadges() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = main.findViewById<TabLayout>(R.id.mainTabs)!!
        waitFor { tabs.tabCount == 3 } // the WiFi, cornucopia (type 2) and news (type 4) tabs
        val tab = tabs.getTabAt(0)!!.customView!!
        assertEquals("WiFi", tab.findViewById<TextView>(R.id.tabTitle)!!.text.toString())
        assertEquals("3", tab.findViewById<TextView>(R.id.tabBadge)!!.text.toString())
        assertTrue(main.supportFragmentManager.fragments.first() is HomePage)
    }
}
