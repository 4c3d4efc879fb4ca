package com.vellafen.apilib.ad.helper

/**
 * Which waterfall ads are loaded ahead into the cache: the ad types in [cacheTypeList] ("msg" native, "video" reward)
 * and the positions in [cacheNameList].
 */
class AdCacheHelper {
    var isCache: Boolean = true
    var cacheTypeList: List<String> = listOf("msg", "video")
    var cacheNameList: List<String> = emptyList()

    companion object {
        private val INSTANCE by lazy { AdCacheHelper() }

        @JvmStatic
        fun getInstance(): AdCacheHelper = INSTANCE
    }
}
