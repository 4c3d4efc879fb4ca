package com.vellafen.apiimpllib.ad.manager.cache

import com.brilavan.ad.common.ADRender

/** Loaded renders by ad type, at most [maxSize]; the oldest goes first when full. */
class AdLruCache(private val maxSize: Int) {
    private val entries = ArrayList<Pair<String, ADRender>>()

    @Synchronized
    fun add(type: String, render: ADRender) {
        if (entries.size >= maxSize) entries.removeAt(0)
        entries.add(type to render)
    }

    /** Takes the oldest render of [type] out of the cache. */
    @Synchronized
    fun poll(type: String): ADRender? {
        val index = entries.indexOfFirst { it.first == type }
        return if (index < 0) null else entries.removeAt(index).second
    }

    @Synchronized
    fun isExists(type: String): Boolean = entries.any { it.first == type }
}
