/*
 * Serves source 4: each loadAd call builds a new NativeApiRender for the meta and returns
 * loadRender's stream, which emits it once loaded.
 */
package com.tz.gg.zz.adsmodule

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.core.Observable
import unnamed.AdMeta
import unnamed.NativeApiRender

/** The app's own ads, source 4. */
@Route(path = "/adcomp/ads/4")
class ApiAdComponent : AdComponent {
    override fun loadAd(context: Context, meta: AdMeta): Observable<AdRender<*>> =
        loadRender(NativeApiRender(context, meta))
}
