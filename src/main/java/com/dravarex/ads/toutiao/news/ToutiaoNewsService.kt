/*
 * Serves the news feed as a routed provider that delegates every NewsWrapper call to a wrapper
 * built from the online config's ad code ids. init starts the content SDK with the config's app
 * id; only a successful start builds the widget and sets the shared init flag.
 */
package com.dravarex.ads.toutiao.news

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.bytedance.sdk.dp.DPSdk
import com.tz.gg.appproxy.config.OnlineConfig
import unnamed.NewsWrapper
import unnamed.PipeRoutes
import unnamed.SdkState
import unnamed.ToutiaoConfig
import unnamed.ToutiaoConfigData

/**
 * The Toutiao news service: starts the content SDK with the online config's ids, then builds the news tabs widget.
 */
@Route(path = PipeRoutes.SRV_TOUTIAO_NEWS)
class ToutiaoNewsService private constructor(private val config: ToutiaoConfig, private val news: ToutiaoNewsWrapper) :
    IProvider, NewsWrapper by news {

    /**
     * Uses default config data when none is loaded.
     */
    constructor() : this(ToutiaoConfig(OnlineConfig.olData?.toutiaoNews ?: ToutiaoConfigData()))

    private constructor(config: ToutiaoConfig) : this(
        config, ToutiaoNewsWrapper(
            config.adNewsListCodeId, config.adNewsFirstCodeId, config.adNewsSecondCodeId,
            config.adVideoFirstCodeId, config.adVideoSecondCodeId, config.adRelatedCodeId
        )
    )

    override fun init(context: Context) {
        DPSdk.init(context, config.appId) { success ->
            SdkState.log.i("dp sdk inited: $success")
            if (success) {
                // The widget is built before the flag is posted, so subscribers woken by true find
                // a widget.
                news.initWidgets()
                SdkState.liveInited.postValue(true)
            }
        }
    }
}
