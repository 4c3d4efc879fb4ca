/*
 * Picks the Pangle render class from the meta's type and starts its load through loadRender. An
 * unknown type gets a failing stream at once, with AdsException code 3, and no render is built.
 */
package com.tz.gg.zz.adsmodule

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.AdsException
import io.reactivex.rxjava3.core.Observable
import unnamed.AdMeta
import unnamed.FeedAdRender
import unnamed.NativeSplashAdRender
import unnamed.SplashAdRender
import unnamed.TtFeedAdRender

/** The Pangle (toutiao) ads, source 1: the render follows the meta's type, and for "msg" its style. */
@Route(path = "/adcomp/ads/1")
class ToutiaoAdComponent : AdComponent {
    override fun loadAd(context: Context, meta: AdMeta): Observable<AdRender<*>> {
        // For example, type "msg" with adStyle 2 gets TtFeedAdRender and any other style gets
        // FeedAdRender. The else branch returns from loadAd, so the error stream never reaches
        // loadRender.
        val render = when (meta.type) {
            "splash" -> SplashAdRender(context, meta)
            "native_splash" -> NativeSplashAdRender(context, meta)
            "msg" -> if (meta.adStyle == 2) TtFeedAdRender(context, meta) else FeedAdRender(context, meta)
            else -> return Observable.error(AdsException(3, "no toutiao render for type ${meta.type}"))
        }
        return loadRender(render)
    }
}
