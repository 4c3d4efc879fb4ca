package com.tz.gg.zz.adsmodule

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.core.Observable
import unnamed.AdMeta

/** The maker's waterfall ad SDK, source 7: one render per position, loaded through the load queue. */
@Route(path = "/adcomp/ads/7")
class WaterfallAdComponent : AdComponent {
    override fun loadAd(context: Context, meta: AdMeta): Observable<AdRender<*>> =
        loadRender(WaterfallAdRender(context, meta))
}
