package com.mc.cpyr.lib_common.ad

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.appproxy.AppAds
import com.tz.gg.zz.adsmodule.AdRender
import unnamed.AdContainer

/** Shows the games' ads: the ad of [pid] in [container] (a view's container, or the activity for a video). */
object AdCacheLoader {
    fun showAd(
        pid: String,
        context: Context,
        container: AdContainer?,
        owner: LifecycleOwner?,
        block: (adRender: AdRender<*>) -> Unit
    ) {
        AppAds.loadInto(pid, context, container, owner, block)
    }
}
