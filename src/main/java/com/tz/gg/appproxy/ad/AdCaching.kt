package com.tz.gg.appproxy.ad

import android.content.Context
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.RequestOptions
import com.tz.gg.zz.adsmodule.AdRender
import unnamed.AdContainer

/** Loads the ad of [position] ahead, with no container, and [show]s it later in one. */
class AdCaching(val position: String, private val context: Context, private val options: RequestOptions) {

    var cachedRender: AdRender<*>? = null
        private set

    fun loadAndCache(block: (AdRender<*>) -> Unit) {
        AppAds.loadInto(position, context, options) { render ->
            cachedRender = render
            block(render)
        }
    }

    /** Shows the cached ad in [container] (at once if loaded, else when it loads); nothing while none is cached. */
    fun show(container: AdContainer, block: (AdRender<*>) -> Unit) {
        val render = cachedRender ?: return
        render.bindInto(container, options.lifecycleOwner)
        block(render)
    }
}
