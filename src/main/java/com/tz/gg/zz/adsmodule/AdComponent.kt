package com.tz.gg.zz.adsmodule

import android.content.Context
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider
import com.tz.gg.pipe.AdsException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import unnamed.AdMeta

/**
 * The ads of one source, an ARouter service at `/adcomp/ads/<source>` ([unnamed.AdsModuleConfig.COMPONENT_ROUTER]).
 * [loadAd] gives the render once its ad is loaded, or fails.
 */
interface AdComponent : IProvider {
    fun loadAd(context: Context, meta: AdMeta): Observable<AdRender<*>>

    override fun init(context: Context?) {}
}

/** Starts [render]'s load and emits it when it reaches [AdState.LOADED]; [AdState.ERROR] fails the stream. */
fun loadRender(render: AdRender<*>): Observable<AdRender<*>> = Observable.create<AdRender<*>> { emitter ->
    val observer = object : Observer<AdState> {
        override fun onChanged(value: AdState) {
            when (value) {
                AdState.LOADED -> {
                    render.liveState.removeObserver(this)
                    emitter.onNext(render)
                    emitter.onComplete()
                }
                AdState.ERROR -> {
                    render.liveState.removeObserver(this)
                    emitter.tryOnError(AdsException(2, "ad load error ${render.aid}"))
                }
                else -> Unit
            }
        }
    }
    render.liveState.observeForever(observer)
    emitter.setCancellable { AndroidSchedulers.mainThread().scheduleDirect { render.liveState.removeObserver(observer) } }
    render.loadData()
}.subscribeOn(AndroidSchedulers.mainThread())
