/*
 * Loads one waterfall SDK ad for the meta's position and shows it in the bound container. loadData
 * queues the request and, in its callback, stores the first render in adData, attaches the status
 * listener and calls handleLoadedAd, which shows the ad through NativeAdRender. The SDK's show,
 * click, close, open-error and reward callbacks become state events of this render. Once a show
 * succeeds, the shown flag makes later calls to handleLoadedAd do nothing.
 */
package com.tz.gg.zz.adsmodule

import android.content.Context
import android.view.View
import com.brilavan.ad.common.ADError
import com.brilavan.ad.common.ADRender
import com.vellafen.apiimpllib.ad.manager.cache.AdCacheManager
import com.vellafen.apiimpllib.ad.manager.load.AdLoadManager
import com.vellafen.apiimpllib.ad.manager.load.AdStatusListener
import unnamed.AdLoad
import unnamed.AdMeta
import unnamed.AdsModuleConfig
import unnamed.NativeAdRender

/**
 * An ad of the waterfall SDK for the meta's position. The load goes first in the [AdLoadManager] queue, where a cached
 * render of the same type may serve it; native positions are shown through [NativeAdRender], the others by the SDK.
 * After showing, the cache is refilled for the position.
 */
class WaterfallAdRender(context: Context, adMeta: AdMeta) : AdRender<ADRender>(context, adMeta) {
    private val log = AdsModuleConfig.INSTANCE.log
    private val nativeRender = NativeAdRender()
    /**
     * Set after the first successful show. From then on handleLoadedAd returns at once, so the
     * cache refill runs once per render.
     */
    private var shown = false

    /**
     * Attached to the loaded SDK render. A failure to open it is reported as ERROR, like a failed
     * load.
     */
    private val statusListener = object : AdStatusListener() {
        override fun postShow() = postStateEvent(buildStateEvent(AdState.EXPOSED))

        override fun postClicked() = postStateEvent(buildStateEvent(AdState.CLICKED))

        override fun postClose() = postStateEvent(buildStateEvent(AdState.CLOSED))

        override fun postOpenError(adError: ADError?) = postStateEvent(buildStateEvent(AdState.ERROR))

        override fun onReward() = postStateEvent(buildStateEvent(AdState.REWARD))
    }

    override fun loadData() {
        postStateEvent(buildStateEvent(AdState.PREPARE))
        // A null render from the queue counts as a failed load and posts ERROR.
        AdLoadManager.getInstance().addFirstLoad(AdLoad(adMeta.positionName) { render ->
            if (render == null) {
                log.w("waterfall load failed. $aid")
                postStateEvent(buildStateEvent(AdState.ERROR))
            } else if (adData.compareAndSet(null, render)) {
                render.listener = statusListener
                postStateEvent(buildStateEvent(AdState.LOADED))
                handleLoadedAd(render)
            }
        })
    }

    override fun renderAdUI(ad: ADRender): View? {
        // With no container yet this returns null, and the stored render waits until bindInto
        // calls handleLoadedAd with it again.
        val container = this.container ?: return null
        if (isLifecycleDestroyed) {
            log.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        postStateEvent(buildStateEvent(AdState.ATTACH))
        nativeRender.setAdRender(ad)
        // A false show posts ERROR and returns null, so handleLoadedAd leaves shown false and
        // skips the cache refill.
        if (!nativeRender.show(container)) {
            postStateEvent(buildStateEvent(AdState.ERROR))
            return null
        }
        return container.container
    }

    override fun handleLoadedAd(adData: ADRender) {
        if (shown) return
        if (renderAdUI(adData) == null) {
            log.w("ad wait render to container. $aid")
            return
        }
        shown = true
        AdCacheManager.getInstance().autoCacheAd(adMeta.positionName)
    }
}
