/*
 * Exercises the main screen's wifi tab end to end under Robolectric. wifiDevice fakes the system's
 * connectivity, wifi radio, scan results and location permission before anything reads them.
 * home() starts MainActivity and returns its single HomeFragment, and openMenu taps a grid item
 * and replays the intent it started into a real FullScreenContainActivity. Lists, news, checks and
 * database writes finish outside the test's own steps, so the tests poll with waitFor or runUntil
 * before asserting on rows, started intents, WifiSp values and the wifi database. Routes are
 * loaded before each test and reset after it.
 */
package com.vellafen.module.wifi.ui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.sun.net.httpserver.HttpServer
import com.tz.gg.zz.nfs.AdFeed
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellafen.app.ARouterRobolectric
import com.vellafen.app.MainActivity
import com.vellafen.app.R
import com.vellafen.app.waitFor
import com.vellafen.datalib.ui.FullScreenContainActivity
import com.vellafen.module.wifi.data.db.WifiDataBase
import com.vellafen.module.wifi.entity.WifiState
import com.vellafen.module.wifi.gen.WifiSp
import com.vellafen.module.wifi.ui.PermissionGuideActivity
import com.vellafen.module.wifi.ui.menu.SpeedMeasureFragment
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
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import unnamed.NewsItem
import unnamed.WifiRepository
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Connected to "Home" (open), with "Office" seen twice and "Cafe" in the scan, the wifi on (the system's sticky state
 * broadcast) and the location granted.
 */
fun wifiDevice(wifiOn: Boolean = true, located: Boolean = true) {
    // Everything here changes the shared application's system services, so it must run before
    // home() starts the activity that reads them.
    val app = RuntimeEnvironment.getApplication()
    // With located false the permission is never granted, which is what makes the tab show its
    // location-permission row.
    if (located) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    // The active network is reported as connected wifi (TYPE_WIFI, subtype 0, available), through
    // the deprecated NetworkInfo API the app reads.
    @Suppress("DEPRECATION")
    shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
    )
    val wifi = shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager)
    (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = wifiOn
    // Sent sticky, so a receiver that registers later still gets the current radio state at once;
    // wifiOn picks ENABLED or DISABLED.
    @Suppress("DEPRECATION")
    app.sendStickyBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE,
        if (wifiOn) WifiManager.WIFI_STATE_ENABLED else WifiManager.WIFI_STATE_DISABLED))
    // The joined network is named Home, which the tab shows as its connection and lists first.
    wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Home") })
    fun scan(ssid: String, level: Int, caps: String) = ScanResult().apply {
        // Each BSSID ends in the SSID's length: Home and Cafe (4 letters) both get
        // 00:00:00:00:00:04, and each Office entry gets 00:00:00:00:00:06.
        SSID = ssid; BSSID = "00:00:00:00:00:0${ssid.length}"; this.level = level; capabilities = caps
    }
    // Office is seen twice, at -70 and -80 dBm with WPA2, and must fold into one row. Home and
    // Cafe are open ([ESS] only), and Cafe at -50 dBm is the strongest signal.
    wifi.setScanResults(listOf(scan("Home", -60, "[ESS]"), scan("Office", -70, "[WPA2-PSK-CCMP][ESS]"),
        scan("Office", -80, "[WPA2-PSK-CCMP][ESS]"), scan("Cafe", -50, "[ESS]")))
}

/** The main screen's wifi tab. */
fun home(): HomeFragment {
    // setup() takes the activity through create, start and resume; the idle then lets posted
    // fragment transactions attach.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    // single() fails the test when the activity holds no HomeFragment or more than one.
    return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
}

/**
 * A RecyclerView creates no child views until it is measured and laid out. Laying it out 5000
 * pixels tall makes rows below the first reachable through getChildAt.
 */
private fun RecyclerView.shown(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 5000) }

/** Taps the home menu's item [title]; the page it opens in the full-screen container. */
fun HomeFragment.openMenu(title: String): FragmentActivity {
    // The grid is laid out so its items exist. single() fails when no item, or more than one,
    // carries the title.
    val grid = requireView().findViewById<RecyclerView>(R.id.home_menu_recycler)!!.shown()
    (0 until grid.childCount).map { grid.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.item_menu_title_tv)!!.text == title }.performClick()
    // The click only records the started intent on the shadow. nextStartedActivity pops it, and
    // the page is built from it.
    return Robolectric.buildActivity(FullScreenContainActivity::class.java, shadowOf(requireActivity()).nextStartedActivity).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Routes are reset after each test, so no test sees the route tables another one left behind.
     */
    @Before
    fun loadRoutes() = ARouterRobolectric.init(app)

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    private fun HomeFragment.list() = requireView().findViewById<RecyclerView>(R.id.wifi_list_recycler)!!

    private fun HomeFragment.texts(): List<String> {
        val list = list().shown()
        // mapNotNull drops rows without an SSID view, such as other item types, so only network
        // names come back, in row order.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_wifi_info_ssid_tv)?.text?.toString() }
    }

    @Test
    fun wifiTabShowsTheConnectionTheNetworksAndTheMenu() {
        wifiDevice()
        val home = home()
        // The list fills after the fragment starts, so the test waits for rows before reading
        // them.
        waitFor { home.texts().isNotEmpty() }
        assertEquals("Home", home.requireView().findViewById<TextView>(R.id.connect_info_ssid_tv)!!.text.toString())
        assertEquals(listOf("Home", "Cafe", "Office"), home.texts()) // the connected one first, one row a name
        home.requireView().findViewById<View>(R.id.connect_info_smart_btn)!!.performClick() // joins the strongest other
        // The join completes outside the test's steps, so the looper clock runs until the
        // configured networks include Cafe. Configured SSIDs carry surrounding double quotes.
        @Suppress("DEPRECATION")
        runUntil { wifiManager.configuredNetworks.any { it.SSID == "\"Cafe\"" } }
        // The device now reports Cafe as joined, and a connectivity broadcast makes the tab read
        // the connection again.
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Cafe") })
        @Suppress("DEPRECATION")
        home.requireActivity().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Cafe", home.requireView().findViewById<TextView>(R.id.connect_info_ssid_tv)!!.text.toString())
        assertEquals(4, home.requireView().findViewById<RecyclerView>(R.id.home_menu_recycler)!!.adapter!!.itemCount)

        // performIdentifierAction triggers the toolbar item as a tap would. The started intent
        // names its target route in the fragment extra.
        home.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.wifi_setting, 0)
        assertEquals("/sps/sense/settings", shadowOf(home.requireActivity()).nextStartedActivity.getStringExtra("fragment"))
    }

    /** Runs the main looper's clock on while other threads work, until [done]. */
    private fun runUntil(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Reads the adapter's backing list, so assertions can see entries that have no SSID row, such
     * as the WifiState markers, news and ads.
     */
    private fun HomeFragment.items() = (list().adapter as MultiTypeDiffAdapter).items

    /**
     * Returns the one laid-out row whose SSID text is ssid; single() fails on none or on
     * duplicates.
     */
    private fun HomeFragment.row(ssid: String): View {
        val list = list().shown()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.item_wifi_info_ssid_tv)?.text == ssid }
    }

    private val wifiManager get() = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun wifiOffShowsItsRowWhoseButtonOpensTheWifiSettings() {
        wifiDevice(wifiOn = false)
        val home = home()
        // The test waits on the items, not on texts(), because in this state no row has an SSID
        // view.
        waitFor { home.items().isNotEmpty() }
        assertEquals(listOf(WifiState.TYPE_WIFI_DISABLED), home.items())
        home.list().shown().getChildAt(0).findViewById<View>(R.id.item_wifi_state_btn)!!.performClick()
        // The button's start is read from the application's shadow.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun withoutLocationPermissionTheRowAsksOrSendsToTheAppSettingsWithAGuide() {
        wifiDevice(located = false)
        val home = home()
        waitFor { home.items().isNotEmpty() }
        assertEquals(listOf(WifiState.TYPE_LOCATION_PERMISSION), home.items())
        // the first time, before any request, the system asks
        home.list().shown().getChildAt(0).findViewById<View>(R.id.item_wifi_state_btn)!!.performClick()
        // The test answers the recorded request itself with a denial, standing in for the system
        // dialog.
        val first = shadowOf(home.requireActivity()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), first.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        home.requireActivity().onRequestPermissionsResult(first.requestCode, first.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        home.list().shown().getChildAt(0).findViewById<View>(R.id.item_wifi_state_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The second tap is expected to start two activities. Each is named by its action or, when
        // it has none, by its class, and the two are compared as a set so their order doesn't
        // matter.
        val started = List(2) { shadowOf(app).nextStartedActivity }.map { it.action ?: it.component!!.className }
        // refused, with no rationale to show: the app's settings page, with the guide over it
        assertEquals(setOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, PermissionGuideActivity::class.java.name), started.toSet())

        // with a rationale to show, the system asks; granted, the networks show
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        home.list().shown().getChildAt(0).findViewById<View>(R.id.item_wifi_state_btn)!!.performClick()
        val asked = shadowOf(home.requireActivity()).lastRequestedPermission
        // Granted before the result arrives, so any permission check the app makes on that result
        // sees it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        @Suppress("DEPRECATION")
        home.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Once granted, the network rows must appear, which needs the clock running while they
        // load.
        runUntil { home.texts().isNotEmpty() }
    }

    @Test
    fun newsWithAdsFollowTheNetworksLoadMoreAtTheEndAndRefresh() {
        wifiDevice()
        val home = home()
        // News arrives after the networks, so the clock runs until some is listed.
        runUntil { home.items().any { it is NewsItem } }
        // One page holds ten news items, with at least one AdFeed mixed in.
        assertEquals(10, home.items().count { it is NewsItem })
        assertTrue(home.items().any { it is AdFeed })
        // Laid out only 400 pixels tall, so a large scroll reaches the end of the list and loads
        // the next page, bringing news to 20.
        val list = home.list().apply { measure(0, 0); layout(0, 0, 1080, 400) }
        runUntil { list.scrollBy(0, 10_000); home.items().count { it is NewsItem } == 20 } // flung to the end: the next page
        // pulled down: the first page again (SwipeRefreshLayout tells its listener once its drag ends)
        val refresh = list.parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Refreshing goes back to one page of ten news items, and the spinner must have stopped.
        runUntil { home.items().count { it is NewsItem } == 10 && !refresh.isRefreshing }
    }

    @Test
    fun securityCheckFindsTheOpenNetworkARisk() {
        wifiDevice()
        val page = home().openMenu("安全检测")
        // The check runs asynchronously, and its tip stays empty until it ends. Home, the joined
        // network, is open ([ESS] only), and that is the one risk it is expected to report.
        runUntil { page.text(R.id.security_check_tip_tv).isNotEmpty() }
        assertEquals("发现1项风险", page.text(R.id.security_check_tip_tv))
        assertEquals("100%", page.text(R.id.security_check_percent_tv))
    }

    @Test
    fun speedMeasureDownloadsFromTheAddressInTheSettings() {
        wifiDevice()
        // Port 0 lets the system choose a free port, read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // Each request gets 1 shl 20 = 1,048,576 zero bytes, with that length declared in the
        // headers.
        server.createContext("/file") { exchange ->
            exchange.sendResponseHeaders(200, 1 shl 20)
            exchange.responseBody.use { it.write(ByteArray(1 shl 20)) }
        }
        server.start()
        try {
            // The speed test takes its download address from WifiSp, so the address is pointed at
            // the local server before the page opens.
            WifiSp.instance.wifiSpeedMeasureUrl = "http://localhost:${server.address.port}/file"
            val page = home().openMenu("网络测速")
            runUntil { page.text(R.id.speed_measure_tip_tv) == "测速完成" }
            // When the tip shows its finished text, the highest speed has been saved in WifiSp. It
            // must be positive and shown formatted by SpeedMeasureFragment.format.
            val max = WifiSp.instance.wifiNetworkSpeedMax
            assertTrue(max > 0)
            assertEquals("最高 " + SpeedMeasureFragment.format(max), page.text(R.id.speed_measure_max_tv))
        } finally {
            // stop(0) closes the server at once, even when an assertion above has failed.
            server.stop(0)
        }
    }

    @Test
    fun signalBoostShowsTheNetworksStrengthAndLosesItsBadge() {
        wifiDevice()
        val home = home()
        // Reads the badge of the third grid item (index 2). The test expects it to show before the
        // boost page opens and to be gone after.
        fun badge(): Int {
            val grid = home.requireView().findViewById<RecyclerView>(R.id.home_menu_recycler)!!.shown()
            return grid.getChildAt(2).findViewById<View>(R.id.item_menu_badge_tv)!!.visibility
        }
        assertEquals(View.VISIBLE, badge())
        val page = home.openMenu("信号增强")
        runUntil { page.text(R.id.signal_boost_tip_tv) == "信号良好" }
        assertEquals("80%", page.text(R.id.signal_boost_percent_tv)) // -60 dBm
        assertEquals(View.GONE, badge())
        assertFalse(WifiRepository().wifiMainMenuList.single { it.type == 4 }.recommend) // not again today
    }

    @Test
    fun networkMenuJoinsWithThePasswordThenForgetsAndReports() {
        wifiDevice()
        val home = home()
        // menu() finds rows by SSID, so the test waits until Cafe's row exists.
        waitFor { home.texts().contains("Cafe") }
        val main = home.requireActivity()
        // Opens a row's overflow dialog, finds the TextView with the item's label among the dialog
        // root's direct children, and taps it, idling after each step so the dialog and its action
        // take effect.
        fun menu(ssid: String, item: String) {
            home.row(ssid).findViewById<View>(R.id.item_wifi_info_more_iv)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = home.childFragmentManager.findFragmentByTag("WifiMenuDialogFragment") as DialogFragment
            val rows = dialog.requireView() as ViewGroup
            (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == item }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val dao = WifiDataBase.instance.getWifiInfoDao()

        menu("Cafe", "连接")
        val password = main.supportFragmentManager.findFragmentByTag("InputPasswordDialog") as DialogFragment
        password.requireView().findViewById<EditText>(R.id.password_et)!!.setText("secret123")
        val join = password.requireView().findViewById<View>(R.id.password_confirm_btn)!!
        assertTrue(join.width > 0) // the dialog is wide enough to show it
        join.performClick()
        // The password must reach both the app's database record for Cafe and the system's
        // configured network, where preSharedKey is stored quoted.
        runUntil { dao.query("Cafe")?.password == "secret123" }
        @Suppress("DEPRECATION")
        assertEquals("\"secret123\"", wifiManager.configuredNetworks.single { it.SSID == "\"Cafe\"" }.preSharedKey)

        menu("Cafe", "WiFi详情")
        // The details page is built from the intent the main activity started. Its info text
        // begins with the network's name.
        val detail = Robolectric.buildActivity(FullScreenContainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(detail.text(R.id.detail_info_tv).startsWith("名称：Cafe"))
        detail.findViewById<View>(R.id.detail_forget_btn)!!.performClick()
        // Forgetting clears the saved password and removes Cafe from the system's configured
        // networks.
        runUntil { dao.query("Cafe")?.password == null }
        @Suppress("DEPRECATION")
        assertTrue(wifiManager.configuredNetworks.none { it.SSID == "\"Cafe\"" })

        menu("Office", "举报钓鱼WiFi")
        val confirm = main.supportFragmentManager.findFragmentByTag("CommonDialogFragment") as DialogFragment
        confirm.requireView().findViewById<View>(R.id.dialog_confirm_btn)!!.performClick()
        // A report only takes effect after the CommonDialogFragment is confirmed; it sets fishing
        // on Office's record.
        runUntil { dao.query("Office")?.fishing == true }

        menu("Home", "系统WiFi设置")
        // The last menu entry starts the system wifi settings, seen as the app's next started
        // activity.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
