/*
 * Runs ad load requests one at a time. Requests wait in a queue. startLoad takes the next one
 * under a lock, but only when nothing is loading and an ad config exists. loadAd looks up AdData
 * for the request and lets the cache manager intercept it; otherwise it loads through an ADRender
 * whose listener records the status. Every path ends in loadEnd, which clears the loading flag and
 * calls startLoad again, passing the result as isAutoLoad.
 */
package com.vellafen.apiimpllib.ad.manager.load

import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apiimpllib.ad.manager.cache.AdCacheManager
import com.vellafen.apiimpllib.ad.manager.config.AdConfigManager
import com.brilavan.ad.common.ADRender
import unnamed.WaterfallAdConfig as AdConfigEntity
import unnamed.IAdLoad
import unnamed.Logger as AdLogger

/**
 * 广告请求管理类, 管理广告请求, 任务进行
 *
 */
class AdLoadManager {
    /**
     * Holds pending requests; addFirst puts one ahead of those already queued, and poll takes the
     * head.
     */
    private val loadQueue = AdLoadQueue()
    /**
     * True from taking a request until loadEnd; it is checked inside the lock, so any startLoad
     * call during a load does nothing.
     */
    @Volatile
    private var loading = false

    /**
     * 添加请求一个最先调度广告
     */
    fun addFirstLoad(iAdLoad: IAdLoad) {
        loadQueue.addFirst(iAdLoad)
        startLoad()
    }

    /**
     * 添加请求一个广告
     */
    fun addLoad(iAdLoad: IAdLoad) {
        loadQueue.add(iAdLoad)
        startLoad()
    }

    /**
     * 移除请求中的任务
     */
    fun remove(iAdLoad: IAdLoad) {
        loadQueue.remove(iAdLoad)
    }

    /**
     * 开始加载广告
     */
    fun startLoad(isAutoLoad: Boolean = false) {
        AdLogger.i(TAG, "startLoad: isAutoLoad:" + isAutoLoad)
        synchronized(this) {
            // No request if one is loading or the config is missing; otherwise the queue head, or,
            // when isAutoLoad is set and the queue is empty, a native cache load from
            // AdCacheManager.
            val iAdLoad: IAdLoad? = when {
                loading -> {
                    AdLogger.i(TAG, "startLoad error: 正在加载中")
                    null
                }
                (AdConfigManager.getInstance().adConfig == null) -> {
                    AdLogger.i(TAG, "startLoad error: 广告配置为空, 不执行加载")
                    null
                }
                else -> {
                    var temp = pollLoad()
                    if (isAutoLoad && temp == null) {
                        temp = AdCacheManager.getInstance().getNativeCacheLoad()
                    }
                    temp
                }
            }
            AdLogger.i(TAG, "startLoad: iAdLoad:" + iAdLoad)
            iAdLoad?.let {
                // Set before loadAd because loadAd can call loadEnd synchronously, which clears
                // the flag and starts the next request.
                loading = true
                loadAd(iAdLoad)
            }
        }
    }

    private fun pollLoad(): IAdLoad? {
        return loadQueue.poll()
    }

    //拦截器拦截加载
    private fun interceptLoad(iAdLoad: IAdLoad): Boolean {
        return AdCacheManager.getInstance().interceptLoadAd(iAdLoad)
    }

    private fun loadAd(iAdLoad: IAdLoad) {
        val name = iAdLoad.name
        AdLogger.i(TAG, "loadAd: name:$name iAdLoad:$iAdLoad")
        // Without AdData for the name the request is marked failed and the queue moves on.
        if (!preLoadAd(iAdLoad)) {
            iAdLoad.loadStatus = AdStatus.LOAD_FAILED
            loadEnd(false)
            return
        }
        // An intercepted request ends as a success, so loadEnd(true) may then pull a native cache
        // load.
        if (interceptLoad(iAdLoad)) {
            loadEnd(true)
            return
        }
        val adRender = ADRender.create(name)
        adRender.listener = object : AdStatusListener() {
            override fun postLoading() {
                AdLogger.i(TAG, "postLoading")
                iAdLoad.loadStatus = AdStatus.LOADING
            }

            override fun postLoadEnd(result: Boolean) {
                AdLogger.i(TAG, "postLoadEnd: result:$result")
                // Detaches the listener so this render sends no further callbacks for this
                // request.
                adRender.listener = null
                if (result) {
                    iAdLoad.loadStatus = AdStatus.LOAD_SUCCESS
                    iAdLoad.render = adRender
                    // Only native ads, judged by the config, get their render param marked opened.
                    AdConfigManager.getInstance().adConfig?.let {
                        if (it.isNativeAd(name)) adRender.param?.setStatusOpened()
                    }
                } else {
                    iAdLoad.loadStatus = AdStatus.LOAD_FAILED
                }
                loadEnd(result)
            }
        }
        adRender.load()
    }

    private fun preLoadAd(iAdLoad: IAdLoad): Boolean {
        var result = false
        val adData: AdConfigEntity.AdData? =
            AdConfigManager.getInstance().adConfig?.getAdDataByName(iAdLoad.name)
        if (adData == null) {
            AdLogger.i(
                TAG,
                "preLoadAd: adData is null, 预加载失败,name:" + iAdLoad.name
            )
        } else {
            result = true
            iAdLoad.adData = adData
            AdLogger.i(TAG, "preLoadAd success: adData:$adData")
        }
        return result
    }

    private fun loadEnd(isResult: Boolean) {
        synchronized(this) {
            AdLogger.i(TAG, "loadEnd: isResult:" + isResult)
            // Cleared before startLoad so the next request can start; for example, a success with
            // an empty queue loads from the native cache, while a failure with an empty queue
            // stops.
            loading = false
            startLoad(isResult)
        }
    }

    companion object {
        const val TAG = "AdLoadManager"
        /**
         * lazy builds the single shared instance on first use.
         */
        private val INSTANCE: AdLoadManager by lazy { AdLoadManager() }

        fun getInstance(): AdLoadManager = INSTANCE
    }
}
