/*
 * Keeps Wi-Fi module settings in the default MMKV store; each property reads or writes its own
 * fixed key on every access, and nothing is cached in the object.
 */
package com.vellafen.module.wifi.gen

import com.tencent.mmkv.MMKV

class WifiSp private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Built on first access, so MMKV must already be initialized by then.
        val instance: WifiSp by lazy { WifiSp() }
    }

    /**
     * 菜单配置
     */
    var wifiMainMenuConfig: String
        get() = mmkv.decodeString("wifi:main:menuConfig", "")
        set(value) {
            mmkv.encode("wifi:main:menuConfig", value)
        }

    /**
     * 当前网速的最大值
     */
    var wifiNetworkSpeedMax: Long
        get() = mmkv.decodeLong("wifi:networkSpeed:max", 0L)
        set(value) {
            mmkv.encode("wifi:networkSpeed:max", value)
        }

    /**
     * 是否已请求过定位权限
     */
    var wifiLocationRequested: Boolean
        get() = mmkv.decodeInt("wifi:location:requested", 0) != 0
        set(value) {
            mmkv.encode("wifi:location:requested", if (value) 1 else 0)
        }

    /**
     * 测速下载地址
     */
    var wifiSpeedMeasureUrl: String
        get() = mmkv.decodeString("wifi:speedMeasure:url", "http://speedtest.tele2.net/10MB.zip")
        set(value) {
            mmkv.encode("wifi:speedMeasure:url", value)
        }
}
