/*
 * Keeps one ad displayer and the latest waterfall config response in a lazily created shared
 * instance. showAd forwards to the displayer set through setAd; until setAd is called, it reports
 * a load failure to the callback instead.
 */
package com.vellafen.apilib.ad

import androidx.lifecycle.MutableLiveData
import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.AdCallback
import unnamed.WaterfallAdConfig
import unnamed.AdContainer
import unnamed.AdDisplayer
import unnamed.AdFailure
import unnamed.AdItem
import unnamed.AdResponse
import unnamed.AdShowResult

class AdApi {

    val adConfigLiveData = MutableLiveData<AdResponse<WaterfallAdConfig>>()
    private var mAd: AdDisplayer? = null

    fun getAd(): AdDisplayer? {
        return mAd
    }

    fun setAd(iAd: AdDisplayer) {
        mAd = iAd
    }

    fun getAdConfig(): WaterfallAdConfig? {
        // Null until the LiveData holds a response, or when that response's result is null.
        return adConfigLiveData.value?.result
    }

    fun <T> showAd(
        adItem: AdItem,
        iAdContainer: AdContainer,
        adCallback: AdCallback? = null
    ): AdShowResult? {
        val ad = getAd()
        // With no displayer set, the callback gets an AdFailure with LOAD_FAILED and the method
        // returns null, so a caller without a callback sees only the null.
        if (ad == null) {
            adCallback?.callback(AdFailure(adItem, AdStatus.LOAD_FAILED, "IAd接口未实现"))
            return null
        }
        return ad.showAd(adItem, iAdContainer, adCallback)
    }

    companion object {
        const val TAG = "AdApi"

        /**
         * The single instance is built on the first getInstance call and reused afterwards.
         */
        private val instanceDelegate = lazy { AdApi() }
        private val INSTANCE: AdApi by instanceDelegate

        @JvmStatic
        fun getInstance(): AdApi = INSTANCE
    }
}
