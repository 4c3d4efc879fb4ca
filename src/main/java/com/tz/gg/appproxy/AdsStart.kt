package com.tz.gg.appproxy

import android.app.Application
import com.tz.gg.thrid.a.gdt.GdtAnalyse
import com.tz.gg.thrid.a.umeng.UmengAnalyse
import com.vellafen.apiimpllib.ApiActivityLifecycleCallbacks
import com.vellafen.apiimpllib.ad.manager.config.AdConfigManager
import unnamed.PipeRoutes

/**
 * What the ads and the analytics need at process start. The Application calls [init] in onCreate, after ARouter.init
 * and after AppHolder has its component.
 */
object AdsStart {
    @JvmStatic
    fun init(app: Application) {
        if (AppProxy.isInited) return
        AppProxy.isInited = true
        // AppAds' init hands the ad analytics to AnalyticsDispatcher
        AppAds.isWaterFallSdk
        // ARouter creates each analytics service and calls its init(context)
        PipeRoutes.getSrv<UmengAnalyse>(PipeRoutes.SRV_ANALYSE_UMENG)
        PipeRoutes.getSrv<GdtAnalyse>(PipeRoutes.SRV_ANALYSE_GDT)
        app.registerActivityLifecycleCallbacks(ApiActivityLifecycleCallbacks.getInstance())
        AdConfigManager.getInstance().loadAdConfig()
    }
}
