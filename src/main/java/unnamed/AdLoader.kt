package unnamed

import android.content.Context
import com.tz.gg.appproxy.RequestOptions
import com.tz.gg.zz.adsmodule.AdRender

/** Loads the ad of a position into the request's container and hands its render to [block]. */
interface AdLoader {
    fun loadInto(position: String, context: Context, reqOpt: RequestOptions, block: (adRender: AdRender<*>) -> Unit)
}

/** Sees an ad load before it runs; AppAds keeps the [Factory] the app sets. */
interface AdLoadInterceptor {
    interface Factory
}
