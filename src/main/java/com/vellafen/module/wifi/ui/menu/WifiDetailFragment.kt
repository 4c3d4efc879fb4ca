/*
 * Shows a network's name, MAC, signal, encryption and phishing report, read from its "wifiInfo"
 * argument, as lines of one text. Its button forgets the network through the activity's
 * WifiViewModel and closes the activity.
 */
package com.vellafen.module.wifi.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.app.R
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.helper.WifiMenuHelper
import com.vellafen.module.wifi.ui.WifiViewModel
import com.vellafen.module.wifi.ui.WifiViewModelFactory

/** A network's details; its button forgets the network. */
@Route(path = WifiMenuHelper.PATH_DETAIL)
class WifiDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.wifi_fragment_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val info = requireArguments().getSerializable("wifiInfo") as WifiInfo
        view.findViewById<TextView>(R.id.detail_info_tv)!!.text = listOf(
            "名称：${info.ssid}",
            "MAC：${info.bssid}",
            "信号强度：${info.level} dBm",
            "加密方式：" + if (WifiMenuHelper.isSecured(info)) info.capabilities else "开放",
            "钓鱼举报：" + if (info.fishing) "已举报" else "无"
        ).joinToString("\n")
        view.findViewById<View>(R.id.detail_forget_btn)!!.setOnClickListener {
            val activity = requireActivity()
            // With the activity as owner, this is the same view model the activity's other pages
            // use, if one exists; the activity closes right after the call.
            ViewModelProvider(activity, WifiViewModelFactory(activity)).get(WifiViewModel::class.java).removeConnect(info)
            activity.finish()
        }
    }
}
