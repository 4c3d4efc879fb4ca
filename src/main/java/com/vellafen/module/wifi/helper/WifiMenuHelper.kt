/*
 * Routes the wifi menu actions. Each action resolves its network through target, which prefers the
 * caller's network and otherwise uses the connected wifi network from NetworkData's latest values.
 * The three page actions open a fullscreen container activity through ARouter with a fragment path
 * and the network, and the password action shows a dialog. Each returns false only when no network
 * could be resolved.
 */
package com.vellafen.module.wifi.helper

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.wifi.entity.ConnectInfo
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.manager.NetworkData
import com.vellafen.module.wifi.ui.dialog.InputPasswordDialog
import unnamed.ToastUtils

/** Opens the wifi menu's pages for a network: the given one, else the connected one. Each says whether it opened. */
object WifiMenuHelper {
    /**
     * These fragment paths are passed as the container activity's "fragment" extra rather than
     * navigated to directly.
     */
    const val PATH_SECURITY_CHECK = "/wifi/fragment/security/check"
    const val PATH_SIGNAL_BOOST = "/wifi/fragment/signal/boost"
    const val PATH_DETAIL = "/wifi/fragment/detail"

    /** [info], else the connected network as the last scan saw it. */
    private fun target(info: WifiInfo?): WifiInfo? {
        if (info != null) return info
        // Reads the latest value without waiting for updates, so before NetworkData has loaded
        // this is null and counts as not connected.
        val connect = NetworkData.instance.getConnectInfoLiveData().value
        // The safe call makes a null value differ from WIFI, so an unknown connection also shows
        // the toast and yields null.
        if (connect?.networkType != ConnectInfo.NetworkType.WIFI) {
            ToastUtils.showToast("请先连接WiFi")
            return null
        }
        // The network from the last scan with the same SSID is used. If there was no scan or no
        // match, it falls back to a WifiInfo with only the SSID, whose empty capabilities make
        // isSecured false.
        return NetworkData.instance.getWifiInfoListLiveData().value?.firstOrNull { it?.ssid == connect.ssid } ?: WifiInfo(connect.ssid)
    }

    private fun open(activity: FragmentActivity, path: String, info: WifiInfo?): Boolean {
        val wifi = target(info) ?: return false
        // The network travels as a Serializable extra under "wifiInfo", and the target fragment's
        // path goes under "fragment".
        ARouter.getInstance().build("/data/activity/empty/fullscreen").withString("fragment", path)
            .withSerializable("wifiInfo", wifi).navigation(activity)
        return true
    }

    fun jumpSecurityCheck(activity: FragmentActivity, info: WifiInfo?): Boolean = open(activity, PATH_SECURITY_CHECK, info)

    fun jumpSignalBoost(activity: FragmentActivity, info: WifiInfo?): Boolean = open(activity, PATH_SIGNAL_BOOST, info)

    fun jumpWifiDetail(activity: FragmentActivity, info: WifiInfo?): Boolean = open(activity, PATH_DETAIL, info)

    /**
     * Resolves the network the same way as the page actions, so without a given network the dialog
     * opens only for the connected wifi network.
     */
    fun showInputPasswordDialog(activity: FragmentActivity, info: WifiInfo?): Boolean {
        val wifi = target(info) ?: return false
        InputPasswordDialog.newInstance(wifi).show(activity.supportFragmentManager, "InputPasswordDialog")
        return true
    }

    /** Whether the network is secured (asks for a password). */
    fun isSecured(info: WifiInfo): Boolean = listOf("WEP", "WPA", "SAE").any { info.capabilities.contains(it) }
}
