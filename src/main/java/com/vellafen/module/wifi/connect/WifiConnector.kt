/*
 * Wraps the platform WifiManager in one shared instance. init must run first, then connect,
 * disconnect, removeConnect and startScan pass straight to the manager. Only connect reports its
 * outcome to the listeners added through addListener.
 */
package com.vellafen.module.wifi.connect

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.vellafen.module.wifi.entity.WifiInfo
import java.util.concurrent.CopyOnWriteArrayList

/** Joins, leaves and forgets wifi networks through the system's WifiManager. */
@Suppress("DEPRECATION")
class WifiConnector private constructor() {

    /**
     * There is one instance, and every method except init and addListener reads wifiManager, which
     * throws if init has not run yet.
     */
    companion object {
        @JvmField
        val instance = WifiConnector()
    }

    private lateinit var wifiManager: WifiManager
    private val listeners = CopyOnWriteArrayList<ConnectListener>()

    fun init(context: Context) {
        // The application context is used so that the shared instance never holds on to an
        // Activity.
        wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    fun addListener(listener: ConnectListener) {
        listeners.add(listener)
    }

    /** Saves the network (open when [password] is empty, else WPA) and switches to it. */
    fun connect(wifiInfo: WifiInfo, password: String?): Boolean {
        val config = WifiConfiguration()
        // The platform expects the SSID in double quotes, so a network named Home becomes "Home"
        // with the quotes included.
        config.SSID = "\"" + wifiInfo.ssid + "\""
        if (password.isNullOrEmpty()) {
            // With no key management the network is saved as open; a null or empty password both
            // lead here.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            // A quoted pre-shared key is taken as a text passphrase rather than a hex key.
            config.preSharedKey = "\"" + password + "\""
        }
        val id = wifiManager.addNetwork(config)
        // An id of -1 means addNetwork failed, and the && then skips enableNetwork, so the result
        // is false.
        val result = id != -1 && wifiManager.enableNetwork(id, true)
        // Listeners hear both successes and failures, called synchronously on the caller's thread
        // before the result is returned.
        listeners.forEach { it.onConnectResult(wifiInfo.ssid, result) }
        return result
    }

    fun disconnect(): Boolean = wifiManager.disconnect()

    /** Forgets every saved configuration of the network. */
    fun removeConnect(wifiInfo: WifiInfo): Boolean {
        // configuredNetworks may give null, which orEmpty turns into no matches; entries are
        // compared with the same quoted form that connect writes.
        val saved = wifiManager.configuredNetworks.orEmpty().filter { it.SSID == "\"" + wifiInfo.ssid + "\"" }
        // Gives false when nothing is saved. all stops at the first removal that fails, so the
        // saved entries after it are not tried.
        return saved.isNotEmpty() && saved.all { wifiManager.removeNetwork(it.networkId) }
    }

    fun startScan(): Boolean = wifiManager.startScan()
}
