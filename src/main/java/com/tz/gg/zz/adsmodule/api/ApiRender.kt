package com.tz.gg.zz.adsmodule.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.vellafen.app.R
import unnamed.AdData
import unnamed.AdMeta
import unnamed.AdsModuleConfig

/**
 * An ad of the app's own ad list (source 4): the [AdData] comes with the meta, or from the xyx config by position.
 * A tap on it reports a click and opens its link.
 */
abstract class ApiRender(context: Context, adMeta: AdMeta) : AdRender<AdData>(context, adMeta) {

    val actionText: CharSequence
        get() = context.getString(R.string.ads__view_detail)

    val clickListener = View.OnClickListener { view ->
        val ad = adData.get() ?: return@OnClickListener
        postStateEvent(buildStateEvent(AdState.CLICKED))
        if (ad.link.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ad.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                view.context.startActivity(intent)
            } catch (e: Exception) {
                AdsModuleConfig.INSTANCE.apiLog.printErrStackTrace(e, "open api ad $aid")
            }
        }
    }

    override fun loadData() {
        postStateEvent(buildStateEvent(AdState.PREPARE))
        val ad = adMeta.obj as? AdData ?: AppProxy.xyxConfig?.find(adMeta.positionName)?.obj as? AdData
        if (ad == null) {
            AdsModuleConfig.INSTANCE.apiLog.w("no api ad. $aid")
            postStateEvent(buildStateEvent(AdState.ERROR))
            return
        }
        adMeta.obj = ad
        if (adData.compareAndSet(null, ad)) {
            postStateEvent(buildStateEvent(AdState.LOADED))
            handleLoadedAd(ad)
        }
    }
}
