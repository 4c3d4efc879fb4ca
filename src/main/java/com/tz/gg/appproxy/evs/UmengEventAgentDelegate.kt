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
    private val contextLazy = lazy { AppContext.app }
    private val SUFFIX_NEWER = "new"
    private val SUFFIX_OLDRE = "old"

    override fun onAdShown(sid: String, adName: String, type: String) {
    }

    // Currently passes the event name through unchanged
    private fun normalizeEvent(originEvent:String):String{
        var event = originEvent
        return event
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
        val dc = normalizeEvent(event)
        if (dc != event){
            reportEvent(event)
        }
        reportEvent(dc)
    }


    override fun sendEventMap(event: String, map: Map<String, String>) {
        // An empty map falls back to sendEvent, which still attaches device info when it is
        // available.
        if (map.isEmpty()){
            sendEvent(event)
            return
        }
        val dc = normalizeEvent(event)
        var map = map
        val customEvent = DeviceInfo.INSTANCE.phoneCommonInfo
        if (customEvent != null && customEvent.isNotEmpty()) {
            // Device info goes in first, so the caller's entries win on any key present in both.
            val concurrentMap = ArrayMap<String, String>(8)
            concurrentMap.putAll(customEvent)
            concurrentMap.putAll(map)
            map = concurrentMap
        }
        // When normalizing changes the name, the event is reported under both the raw and the
        // normalized name.
        if (dc != event){
            MobclickAgent.onEvent(getContext(), event, map)
        }
        MobclickAgent.onEvent(getContext(), dc, map)
        // Only the copy made here is cleared, never the caller's map.
        if (customEvent != null && customEvent.isNotEmpty()) (map as? ArrayMap<*, *>)?.clear()
    }


    private fun getContext(): Context {
        return contextLazy.value
    }
}
