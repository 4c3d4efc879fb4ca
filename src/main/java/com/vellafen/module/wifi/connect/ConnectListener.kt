package com.vellafen.module.wifi.connect

/** Told the outcome of each connect request that [WifiConnector] makes. */
interface ConnectListener {
    fun onConnectResult(ssid: String, success: Boolean)

    /** Logs each outcome. */
    class Default : ConnectListener {
        override fun onConnectResult(ssid: String, success: Boolean) {
            unnamed.LogUtils.i("WifiConnector", "connect $ssid: $success")
        }
    }
}
