package com.vellafen.module.wifi.entity

/** The current connection: its network type and, on wifi, the network's name. */
class ConnectInfo(val networkType: NetworkType, val ssid: String = "") {
    enum class NetworkType { NOT_CONNECTED, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G }
}
