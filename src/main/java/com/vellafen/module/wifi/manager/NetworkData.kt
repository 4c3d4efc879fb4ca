/*
 * Keeps two LiveData values for the rest of the wifi module: the current connection and the
 * deduplicated networks of the latest scan. init registers one receiver on the application
 * context: scan-result broadcasts reload the list, and the wifi state, network state and
 * connectivity broadcasts reload the connection. initLoad fills both at once without waiting for a
 * broadcast. Both loads set LiveData values directly, so they must run on the main thread, where
 * receivers registered this way are called.
 */
package com.vellafen.module.wifi.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellafen.module.wifi.entity.ConnectInfo
import com.vellafen.module.wifi.entity.WifiInfo
import unnamed.AppContext
import unnamed.LocationUtils

/**
 * The current connection and the networks of the last scan, kept up to date from the system's
 * network broadcasts once [init] has registered for them.
 */
class NetworkData private constructor() {

    companion object {
        /**
         * Created on first access and shared for the whole process.
         */
        @JvmStatic
        val instance: NetworkData by lazy { NetworkData() }
    }

    private val connectInfoLiveData = MutableLiveData<ConnectInfo>()
    /**
     * Stays null until a scan list is loaded, which never happens without the location permission.
     */
    private val wifiInfoListLiveData = MutableLiveData<List<WifiInfo?>?>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only scan results refresh the list; each of the other three registered actions
            // refreshes the connection.
            if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                loadWifiList()
            } else {
                loadConnectInfo()
            }
        }
    }

    fun getConnectInfoLiveData(): LiveData<ConnectInfo> = connectInfoLiveData

    fun getWifiInfoListLiveData(): LiveData<List<WifiInfo?>?> = wifiInfoListLiveData

    /**
     * Registered on the application context, so the receiver lives as long as the process rather
     * than any screen.
     */
    fun init(context: Context) {
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        context.applicationContext.registerReceiver(receiver, filter)
    }

    /**
     * Fills both values right away, since broadcasts arrive only when something changes.
     */
    fun initLoad() {
        loadConnectInfo()
        loadWifiList()
    }

    @Suppress("DEPRECATION")
    fun loadConnectInfo() {
        val app = AppContext.app
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        val info = when {
            // A missing or not yet connected network both count as NOT_CONNECTED.
            network == null || !network.isConnected -> ConnectInfo(ConnectInfo.NetworkType.NOT_CONNECTED)
            // The platform reports the SSID in quotes, so "Home" with quotes becomes Home; without
            // connection info it becomes an empty string.
            network.type == ConnectivityManager.TYPE_WIFI -> ConnectInfo(
                ConnectInfo.NetworkType.WIFI,
                wifiManager().connectionInfo?.ssid.orEmpty().removeSurrounding("\"")
            )
            else -> ConnectInfo(mobileType(network.subtype))
        }
        // setValue requires the main thread, so direct calls from elsewhere throw.
        connectInfoLiveData.value = info
    }

    @Suppress("DEPRECATION")
    private fun loadWifiList() {
        // Scan results are withheld by the system without the location permission.
        if (!LocationUtils.isLocationPermission()) return
        // Blank SSIDs are dropped and the strongest signals come first. distinctBy then keeps the
        // first entry per SSID, so two access points named Office at -70 and -50 leave only the
        // -50 one.
        wifiInfoListLiveData.value = wifiManager().scanResults
            .filter { !it.SSID.isNullOrEmpty() }
            .sortedByDescending { it.level }
            .distinctBy { it.SSID }
            .map { WifiInfo(it.SSID, it.BSSID.orEmpty(), it.level, it.capabilities.orEmpty()) }
    }

    /**
     * Looked up on each use from the application context rather than kept in a field.
     */
    private fun wifiManager() = AppContext.app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Only LTE and NR have their own types besides the listed 2G kinds; every other subtype,
     * including an unknown one, counts as MOBILE_3G.
     */
    private fun mobileType(subtype: Int): ConnectInfo.NetworkType = when (subtype) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> ConnectInfo.NetworkType.MOBILE_2G
        TelephonyManager.NETWORK_TYPE_LTE -> ConnectInfo.NetworkType.MOBILE_4G
        TelephonyManager.NETWORK_TYPE_NR -> ConnectInfo.NetworkType.MOBILE_5G
        else -> ConnectInfo.NetworkType.MOBILE_3G
    }
}
