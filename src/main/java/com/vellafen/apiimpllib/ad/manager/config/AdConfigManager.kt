/*
 * Turns the core module's ad configuration into a waterfall config, publishes it through AdApi's
 * live data, and then queues cached ad loads. loadAdConfig parses on the IO dispatcher and wraps
 * the outcome as success or failure. It stores that in the live data and then calls startLoad,
 * which reads the same value back. The adConfig property exposes the published result.
 */
package com.vellafen.apiimpllib.ad.manager.config

import com.vellafen.apiimpllib.ApiActivityLifecycleCallbacks
import com.vellafen.apiimpllib.ad.manager.cache.AdCacheManager
import com.vellafen.apiimpllib.ad.manager.load.AdLoadManager
import com.vellafen.apiimpllib.helper.launch
import com.vellafen.apilib.ad.AdApi
import com.brilavan.ad.common.ADManager
import com.brilavan.core.kinetic.api.CoreManager
import com.brilavan.core.kinetic.config.ADConfig
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.WaterfallAdConfig as AdConfig
import unnamed.WaterfallAdConfig.AdData
import unnamed.Logger as LogUtil
import unnamed.ResultSupplier
import unnamed.ScopeOwner

class AdConfigManager : ScopeOwner {

    init {
        // Runs once, because the single instance is created lazily in the companion object.
        ADManager.getInstance().setADParamCallback(AdParamCallback.getInstance())
    }

    private fun parseAdConfig(adConfig: ADConfig): AdConfig {
        Objects.requireNonNull(adConfig, "adConfig is null")
        val adPositionList = adConfig.positionList
        // A null or empty list throws here; loadAdConfig catches it and publishes a failed result.
        if (adPositionList.isNullOrEmpty()) throw NullPointerException("adConfig.adPositionList is empty")

        val list = mutableListOf<AdData>()
        adPositionList.forEach {
            // Positions with a null name, type or strategy are skipped without error. For example,
            // three positions where one lacks a strategy yield two AdData.
            if (it == null) return@forEach
            val name = it.name ?: return@forEach
            val type = it.type ?: return@forEach
            val strategy = it.strategy ?: return@forEach
            list.add(AdData(name, type, strategy))
        }

        list.forEach {
            LogUtil.i(TAG, "parseAdConfig: adData:$it")
        }
        return AdConfig(list)
    }

    /**
     * Null when nothing has been published yet or when the last parse failed.
     */
    val adConfig: AdConfig? get() {
        val data = AdApi.getInstance().adConfigLiveData.value
        if (data != null && data.isSuccess) {
            return data.result
        }
        return null
    }

    /**
     * Cleared only when startLoad's conditions all hold, so earlier calls that fail those checks
     * leave it free for a later attempt.
     */
    private var isFirstCache = true
    fun loadAdConfig() {
        LogUtil.i(TAG, "loadAdConfig: ")
        launch {
            val data = withContext(Dispatchers.IO) {
                try {
                    ResultSupplier.success(parseAdConfig(CoreManager.getInstance().adConfig))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ResultSupplier.failed<AdConfig>(msg = e.message)
                }
            }

            // Published before startLoad so that its success check sees this result.
            AdApi.getInstance().adConfigLiveData.value = data
            startLoad()
        }
    }

    // Queues the cached ad loads only once, after a successful config while an activity is alive
    fun startLoad() {
        val data = AdApi.getInstance().adConfigLiveData.value
        if (isFirstCache && data != null && data.isSuccess &&
            ApiActivityLifecycleCallbacks.getInstance().activityCount > 0
        ) {
            isFirstCache = false
            launch {
                // Waits 5000 ms before handing each cached load to AdLoadManager.
                delay(5000)
                AdCacheManager.getInstance().getAllCacheLoad()?.forEach {
                    AdLoadManager.getInstance().addLoad(it)
                }
            }
        }
    }

    companion object {
        const val TAG = "AdConfigManager"
        private val INSTANCE by lazy { AdConfigManager() }

        fun getInstance(): AdConfigManager = INSTANCE
    }
}
