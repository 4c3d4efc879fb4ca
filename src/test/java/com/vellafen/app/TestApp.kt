package com.vellafen.app

import com.tz.gg.appproxy.AppProxy
import com.vellafen.apiimpllib.ad.manager.cache.AdCacheManager
import unnamed.AppHolder

/**
 * The app as Robolectric hosts it (robolectric.properties): there is no dex for ARouter to scan, so its route tables
 * are seeded before the app's own start; and the process-wide state that an earlier test's app left is forgotten,
 * as a new process would have none.
 */
class TestApp : App() {
    override fun onCreate() {
        ARouterRobolectric.seed(this)
        ARouterRobolectric.reset()
        AppHolder.baseAppComponent = null
        AppProxy.isInited = false
        for (type in listOf("msg", "video", "splash")) {
            while (AdCacheManager.getInstance().get(type) != null) continue // no loaded ads left in the cache
        }
        super.onCreate()
    }
}
