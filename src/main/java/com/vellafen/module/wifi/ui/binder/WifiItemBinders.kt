/*
 * Binds the two kinds of rows the wifi list's diff adapter shows: a network row and a state row.
 * Each binder keeps one optional click listener, set by its owner, and hands it the tapped view,
 * the holder's current adapter position and the bound item; with no listener set, taps do nothing.
 */
package com.vellafen.module.wifi.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.kit.base.ui.BaseItemBinder
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.vellafen.app.R
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.entity.WifiState

/** A row of the wifi list: a network (its name, signal and lock; the more icon opens its menu). */
class WifiItemBinder : MultiTypeDiffAdapter.ItemBinder<WifiInfo>() {
    private var listener: BaseItemBinder.OnItemClickListener<WifiInfo>? = null

    fun setOnItemClickListener(listener: BaseItemBinder.OnItemClickListener<WifiInfo>?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.wifi_item_wifi_info, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: WifiInfo) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.item_wifi_info_ssid_tv)!!.text = item.ssid
        // A network counts as encrypted if its capabilities text contains WPA, WEP or SAE
        // anywhere; e.g. "[WPA2-PSK-CCMP][ESS]" matches through WPA, while "[ESS]" alone shows as
        // open.
        val secured = item.capabilities.contains("WPA") || item.capabilities.contains("WEP") || item.capabilities.contains("SAE")
        view.findViewById<TextView>(R.id.item_wifi_info_desc_tv)!!.text =
            "信号 ${item.level}dBm · " + (if (secured) "加密" else "开放") + (if (item.fishing) " · 已举报钓鱼" else "")
        // The position is read when the tap happens, not at bind time, so it follows later moves
        // in the list; the row and its more icon share this one listener.
        val click = View.OnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition, item) }
        view.setOnClickListener(click)
        view.findViewById<View>(R.id.item_wifi_info_more_iv)!!.setOnClickListener(click)
    }
}

/** A state row of the wifi list (wifi off, no location permission, location off, no networks); a tap mends it. */
class WifiStateBinder : MultiTypeDiffAdapter.ItemBinder<WifiState>() {
    private var listener: BaseItemBinder.OnItemClickListener<WifiState>? = null

    fun setOnItemClickListener(listener: BaseItemBinder.OnItemClickListener<WifiState>?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.wifi_item_wifi_state, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: WifiState) {
        // Any state not matched by the first three branches, including wifi off, falls to the last
        // one.
        val (tip, action) = when (item) {
            WifiState.TYPE_LOCATION_PERMISSION -> "需要位置权限才能查看附近的WiFi" to "去授权"
            WifiState.TYPE_LOCATION_DISABLE -> "需要打开位置信息才能查看附近的WiFi" to "去打开"
            WifiState.TYPE_SCAN_EMPTY -> "附近没有可用的WiFi" to "WiFi设置"
            else -> "WiFi已关闭" to "打开WiFi"
        }
        holder.itemView.findViewById<TextView>(R.id.item_wifi_state_tv)!!.text = tip
        val button = holder.itemView.findViewById<TextView>(R.id.item_wifi_state_btn)!!
        button.text = action
        // Only the button reports taps; the rest of the row has no listener.
        button.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition, item) }
    }
}
