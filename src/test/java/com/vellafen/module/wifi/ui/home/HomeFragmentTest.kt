package com.vellafen.module.wifi.ui.home

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.app.ARouterRobolectric
import com.vellafen.app.MainActivity
import com.vellafen.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /** Stands for the full-screen container (/data/activity/empty/fullscreen), which another issue brings in. */
    class Container : Activity()

    @Before
    fun loadRoutes() {
        val app = RuntimeEnvironment.getApplication()
        ARouterRobolectric.init(app)
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/data/activity/empty/fullscreen"] = RouteMeta.build(
                RouteType.ACTIVITY, Container::class.java, "/data/activity/empty/fullscreen", "data", -1, Int.MIN_VALUE
            )
        }
        @Suppress("DEPRECATION")
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
    }

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    @Test
    fun wifiTabShowsTheMenuGridAndItsToolbarOpensSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val grid = home.requireView().findViewById<RecyclerView>(R.id.home_menu_recycler)!!
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)

        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.home_menu_layout)!!.visibility)
        assertEquals(4, grid.adapter!!.itemCount)
        assertEquals("一键加速", grid.getChildAt(3).findViewById<TextView>(R.id.item_menu_title_tv)!!.text.toString())

        home.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.wifi_setting, 0)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Container::class.java.name, started.component!!.className)
        assertEquals("/sps/sense/settings", started.getStringExtra("fragment"))
    }
}
