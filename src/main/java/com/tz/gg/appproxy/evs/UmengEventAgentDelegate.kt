/*
 * Forwards ad-related events to MobclickAgent, and attaches DeviceInfo.INSTANCE.phoneCommonInfo as
 * attributes whenever that map is non-null and non-empty. Both sendEvent and sendEventMap run the
 * name through normalizeEvent. When the result differs from the raw name, both names are reported,
 * so one call yields one or two events. onAdShown reports nothing.
 */
package com.tz.gg.appproxy.evs

import android.content.Context

import androidx.collection.ArrayMap

import com.umeng.analytics.MobclickAgent

import unnamed.EventDelegate
import unnamed.AppContext
import unnamed.DeviceInfo

/**
 * 将广告事件传递的友盟事件
 */
class UmengEventAgentDelegate : EventDelegate {
    /**
     * Resolved on the first getContext call, so AppContext.app must already be set when the first
     * event is reported.
     */
    private val contextLazy = lazy { AppContext.app }

    override fun onAdShown(sid: String, adName: String, type: String) {
    }

    // Currently passes the event name through unchanged
    private fun normalizeEvent(originEvent:String):String{
        return originEvent
    }

    private fun reportEvent(ev:String){
        val map = DeviceInfo.INSTANCE.phoneCommonInfo
        if (map != null && map.isNotEmpty()) {
            MobclickAgent.onEvent(getContext(), ev, map)
        }else{
            MobclickAgent.onEvent(getContext(), ev)
        }
    }

    override fun sendEvent(event: String) {
        val normalized = normalizeEvent(event)
        if (normalized != event){
            reportEvent(event)
        }
        reportEvent(normalized)
    }


    override fun sendEventMap(event: String, map: Map<String, String>) {
        // With no caller attributes, it falls back to sendEvent, which still attaches device info.
        if (map.isEmpty()){
            sendEvent(event)
            return
        }
        val normalized = normalizeEvent(event)
        var map = map
        val deviceInfo = DeviceInfo.INSTANCE.phoneCommonInfo
        if (deviceInfo != null && deviceInfo.isNotEmpty()) {
            val merged = ArrayMap<String, String>(8)
            // Device info goes in first and caller entries second, so the caller wins on a shared
            // key. For example, if both have "model", the caller's value is sent.
            merged.putAll(deviceInfo)
            merged.putAll(map)
            map = merged
        }
        if (normalized != event){
            MobclickAgent.onEvent(getContext(), event, map)
        }
        MobclickAgent.onEvent(getContext(), normalized, map)
        // Only the copy made here is cleared, never the caller's map.
        if (deviceInfo != null && deviceInfo.isNotEmpty()) (map as? ArrayMap<*, *>)?.clear()
    }


    private fun getContext(): Context {
        return contextLazy.value
    }
}
