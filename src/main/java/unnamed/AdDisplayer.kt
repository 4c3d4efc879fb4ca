package unnamed

import com.vellafen.apilib.ad.entity.AdStatus

/** Shows ad items for com.vellafen.apilib.ad.AdApi; the implementation registers itself with AdApi.setAd. */
interface AdDisplayer {
    fun showAd(adItem: AdItem, container: AdContainer, adCallback: AdCallback?): AdShowResult?
}

/** The position an ad is asked for. */
class AdItem(val name: String)

fun interface AdCallback {
    fun callback(result: AdFailure)
}

/** An ad item that could not be shown, with the status it stopped at. */
class AdFailure(val adItem: AdItem, val status: AdStatus, val msg: String)

/** An ad item that is being shown. */
class AdShowResult(val adItem: AdItem)
