package com.vellafen.module.wifi.entity

/** The wifi radio and location states; the state rows of the wifi list. */
enum class WifiState {
    TYPE_WIFI_UNKNOWN,
    TYPE_LOCATION_PERMISSION,
    TYPE_LOCATION_DISABLE,
    TYPE_WIFI_DISABLED,
    TYPE_WIFI_ENABLED,
    TYPE_WIFI_DISABLING,
    TYPE_WIFI_ENABLING,
    TYPE_SCAN_EMPTY
}
