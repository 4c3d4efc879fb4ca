package com.tz.gg.appproxy

import android.content.Context
import com.tz.gg.zz.adsmodule.AdRender
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.AdMeta
import unnamed.ErrorRender

/** One ad request for a position of the ad config, served by the component of [meta]'s source. */
class AdSession(val meta: AdMeta) {

    /** Loads the ad into [reqOpt]'s container; a failed load hands [block] an [ErrorRender]. */
    fun loadInto(position: String, context: Context, reqOpt: RequestOptions, block: (adRender: AdRender<*>) -> Unit) {
        meta.adStyle = reqOpt.adStyle
        meta.adTemplate = reqOpt.templateFactory?.apply(meta)
        val rx = AppAds.loadMetaIfFound(context, meta)
        if (rx == null) {
            block(ErrorRender(context, meta, position, "no loader for source ${meta.source}"))
            return
        }
        rx.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = { block(ErrorRender(context, meta, position, it.message.orEmpty())) },
            onNext = {
                it.bindInto(reqOpt.container, reqOpt.lifecycleOwner)
                block(it)
            }
        )
    }

    companion object {
        /** The meta of a position that has none. */
        @JvmField
        val NO_META = AdMeta(-1, "", "", "", "")
    }
}
