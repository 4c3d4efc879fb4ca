package unnamed

import com.tz.gg.zz.adsmodule.AdState

/** One state change of an ad render, with the meta of the ad it belongs to. */
class AdStatus(val state: AdState, val meta: AdMeta) {
    override fun toString(): String = "AdStatus($state, ${meta.positionName})"
}
