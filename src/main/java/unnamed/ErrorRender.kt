package unnamed

import android.content.Context
import android.view.View
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState

/**
 * Stands for an ad that could not be loaded: it shows nothing and its state is [AdState.ERROR] from the start.
 */
class ErrorRender(context: Context, meta: AdMeta, positionName: String, val msg: String) : AdRender<Any>(context, meta) {
    init {
        AdsModuleConfig.INSTANCE.log.w("ad error render [$positionName]: $msg")
        postStateEvent(buildStateEvent(AdState.ERROR))
    }

    override fun renderAdUI(ad: Any): View? = null

    override fun loadData() {}

    override fun handleLoadedAd(adData: Any) {}
}
