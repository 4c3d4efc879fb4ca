/*
 * Drives WifiStateManager and NetworkStateManager with the system broadcasts they listen for, sent
 * from a resumed FragmentActivity. The tests check that the managers' state, or the receiver they
 * were given, follows each broadcast only while that activity is resumed. After
 * controller.pause(), later broadcasts must leave earlier values untouched.
 */
package com.vellafen.module.wifi.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.vellafen.module.wifi.entity.WifiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiStateManagerTest {

    /**
     * Receivers are delivered through the main looper, so each send is followed by an idle;
     * otherwise the assertions would run before delivery.
     */
    private fun send(activity: FragmentActivity, intent: Intent) {
        activity.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds the radio-state intent the system sends, carrying one of the WIFI_STATE_* codes as
     * its extra.
     */
    private fun wifiState(state: Int) =
        Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state)

    @Test
    fun reportsTheRadioStateTheSystemBroadcastsWhileResumed() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val manager = WifiStateManager(activity, activity)

        send(activity, wifiState(WifiManager.WIFI_STATE_DISABLED))
        assertEquals(WifiState.TYPE_WIFI_DISABLED, manager.wifiState.value)
        send(activity, Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // A scan-results broadcast is expected to set scanResults to true, a flag rather than a
        // list.
        assertEquals(true, manager.scanResults.value)

        // Once paused, the ENABLED broadcast must be ignored, so the state stays the DISABLED
        // value from the first broadcast.
        controller.pause()
        send(activity, wifiState(WifiManager.WIFI_STATE_ENABLED))
        assertEquals(WifiState.TYPE_WIFI_DISABLED, manager.wifiState.value)
    }

    @Test
    fun networkStateManagerHandsNetworkBroadcastsToItsReceiverOnlyWhileResumed() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var received = 0
        NetworkStateManager(controller.get(), object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received++
            }
        })

        send(controller.get(), Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        controller.pause()
        send(controller.get(), Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Only the broadcast sent before pause counts, so the receiver runs once.
        assertEquals(1, received)
    }
}
