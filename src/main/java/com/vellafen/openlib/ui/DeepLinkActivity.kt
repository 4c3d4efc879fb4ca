/*
 * Routes an incoming deep-link URI by its path. Paths of at least three segments are matched
 * against DeepLinkAd positions and forwarded to the splash route with the ad type and the
 * following segment. Shorter paths go to DeepLinkDispatchProxy, whose callback returns the route
 * to open. The activity finishes itself after each routing decision.
 */
package com.vellafen.openlib.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.tz.gg.kits.deeplink.DeepLinkAd
import com.tz.gg.kits.deeplink.DeepLinkDispatchProxy
import unnamed.RouterContext
import unnamed.VLog

class DeepLinkActivity : ViActivity() {

    override fun initLayout() {
        var path = intent.data?.path
        if (path.isNullOrEmpty()) {
            log.e("path error, please use right path!")
            finish()
            return
        }

        log.i("start parse deeplink path ->$path")

        // The leading slash yields an empty first segment, so "/ad/home" splits to ["", "ad",
        // "home"] (size 3, adType "ad"), while "/home" gives size 2 and goes to the proxy.
        path.split("/").let { segments ->
            if (segments.size >= 3) {
                log.i("deeplink adType -> ${segments[1]}, secondPath -> ${segments[2]}")
                val deepLinkAd = DeepLinkAd.values().firstOrNull { it.position == segments[1] }
                if (deepLinkAd != null) {
                    ARouter.getInstance()
                        .build("/open/fragment/splash")
                        .withString("adType", deepLinkAd.position)
                        .withString("secondPath", segments[2]).navigation()
                    finish()
                } else {
                    log.i("error path ->$path")
                    finish()
                }
            } else {
                // Other paths are handed to the dispatch proxy, which reports the route to open
                DeepLinkDispatchProxy.instance.dispatch(path) {
                    // An empty route opens nothing and closes this page.
                    if (it.isEmpty()) {
                        finish()
                    } else {
                        val routerContext = RouterContext(this)
                        val postcard = DeepLinkDispatchProxy.instance.build(it)
                        postcard.withBoolean("isUnlock", true)
                        finish()
                        postcard.navigation(routerContext.baseContext)
                    }
                }
            }
        }


    }

    companion object {
        /**
         * Being a getter, this calls VLog.scoped again on every use of log.
         */
        private val log get() = VLog.scoped("DeepLinkActivity")
    }
}
