package com.vellafen.module.wifi.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A wifi network from the scan; stored by ssid with its saved password and phishing report. */
@Entity
data class WifiInfo(
    @PrimaryKey var ssid: String = "",
    var bssid: String = "",
    var level: Int = 0,
    var capabilities: String = "",
    var password: String? = null,
    var fishing: Boolean = false
) : java.io.Serializable
