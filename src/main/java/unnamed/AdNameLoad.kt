package unnamed

import com.brilavan.ad.common.ADRender
import com.vellafen.apiimpllib.ad.manager.cache.AdCacheManager
import com.vellafen.apilib.ad.entity.AdStatus

/**
 * A load task for a position that wants its ad now: a cached render of the same type may serve it. [onEnd] hears the
 * loaded render, or null when the load failed.
 */
open class AdLoad(private val name: String, private val onEnd: ((ADRender?) -> Unit)? = null) : IAdLoad {
    private var adData: WaterfallAdConfig.AdData? = null
    private var loadStatus = AdStatus.NORMAL
    private var render: ADRender? = null

    override fun getName(): String = name

    override fun getAdData(): WaterfallAdConfig.AdData? = adData

    override fun setAdData(adData: WaterfallAdConfig.AdData?) {
        this.adData = adData
    }

    override fun getLoadStatus(): AdStatus = loadStatus

    override fun setLoadStatus(status: AdStatus) {
        loadStatus = status
        if (status == AdStatus.LOAD_FAILED) onEnd?.invoke(null)
    }

    override fun getRender(): ADRender? = render

    override fun setRender(render: ADRender?) {
        this.render = render
        if (render != null) onEnd?.invoke(render)
    }

    override fun toString(): String = "${javaClass.simpleName}($name, $loadStatus)"
}

/** A load task that fills the cache: never served from the cache, and its render is put there under its type. */
class AdNameLoad(name: String) : AdLoad(name) {
    override fun setRender(render: ADRender?) {
        super.setRender(render)
        val type = adData?.type ?: return
        if (render != null) AdCacheManager.getInstance().put(type, render)
    }
}
