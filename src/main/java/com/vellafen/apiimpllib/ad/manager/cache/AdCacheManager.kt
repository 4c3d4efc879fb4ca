/*
 * Keeps one shared in-memory store of rendered ads, keyed by ad type and sized for six entries,
 * and decides which ad loads should fill it and which loads it can answer. The build and find
 * methods read the cache switch and the configured name and type lists from AdCacheHelper and the
 * waterfall config from AdConfigManager. They skip any ad whose type already has a stored render,
 * and they return AdNameLoad objects. autoCacheAd queues one such load through AdLoadManager.
 * interceptLoadAd answers other load kinds straight from the store, and put adds renders to it.
 */
package com.vellafen.apiimpllib.ad.manager.cache

import com.vellafen.apiimpllib.ad.manager.config.AdConfigManager
import com.vellafen.apiimpllib.ad.manager.load.AdLoadManager
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.ad.helper.AdCacheHelper
import com.brilavan.ad.common.ADRender
import unnamed.WaterfallAdConfig
import unnamed.AdNameLoad
import unnamed.IAdLoad
import unnamed.Logger as LogUtil

/**
 * 广告缓存管理器
 */
class AdCacheManager {

    companion object {
        const val TAG = "AdCacheManager"

        /**
         * lazy in its default mode creates the single instance on the first getInstance call and
         * synchronizes that creation across threads.
         */
        private val instanceHolder = lazy { AdCacheManager() }

        fun getInstance(): AdCacheManager {
            return instanceHolder.value
        }
    }

    /**
     * 广告渲染缓存
     */
    private val cache = AdLruCache(6)

    /**
     * 构建所有缓存的加载类型
     * @return List<IAdLoad>?
     */
    fun getAllCacheLoad(): List<IAdLoad>? {
        // Returns null when caching is switched off or no config is loaded; otherwise the list may
        // be empty.
        return buildAllCacheLoads()
    }

    /**
     * 构建原生缓存的加载类型
     * @return IAdLoad?
     */
    fun getNativeCacheLoad(): IAdLoad? {
        return buildNativeCacheLoad()
    }

    /**
     * 构建缓存
     */
    private fun buildAllCacheLoads(): List<IAdLoad>? {
        if (!AdCacheHelper.getInstance().isCache) {
            LogUtil.i(TAG, "createCacheAdLoad error: isCache == false")
            return null
        }

        val adConfig = AdConfigManager.getInstance().adConfig
        if (adConfig == null) {
            LogUtil.i(TAG, "createCacheAdLoad error: adConfig == null")
            return null
        }
        // Name-based loads come before type-based ones, and duplicates are kept: if a configured
        // name and a configured type resolve to the same ad, two AdNameLoad objects with that name
        // are added.
        val loads = ArrayList<IAdLoad>()

        //处理名称类型加载
        buildCacheNameLoads(adConfig)?.let {
            loads.addAll(it)
        }

        //处理范围类型加载
        buildCacheTypeLoads(adConfig)?.let {
            loads.addAll(it)
        }

        return loads
    }

    /**
     * 根据配置的指定广告位进行缓存
     * @param adConfig WaterfallAdConfig
     */
    private fun buildCacheNameLoads(adConfig: WaterfallAdConfig): List<IAdLoad>? {
        val names = AdCacheHelper.getInstance().cacheNameList
        // An empty list yields null, which the caller skips through its let call.
        if (names.isEmpty()) {
            return null
        }
        val loads = ArrayList<IAdLoad>()
        for (name in names) {
            //如果存在缓存，过滤
            val adData = adConfig.getAdDataByName(name) ?: continue
            // The check uses the ad's type, not its name, and nothing is stored during the loop.
            // So two configured names that share an empty type "t" both produce a load.
            if (isCache(adData.type)) {
                continue
            }
            loads.add(AdNameLoad(adData.name))
        }
        return loads
    }

    /**
     * 根据配置的广告范围进行缓存
     * @param adConfig WaterfallAdConfig
     */
    private fun buildCacheTypeLoads(adConfig: WaterfallAdConfig): List<IAdLoad>? {
        val types = AdCacheHelper.getInstance().cacheTypeList
        if (types.isEmpty()) {
            return null
        }
        val loads = ArrayList<IAdLoad>()
        for (type in types) {
            //如果存在缓存，过滤
            val adData = adConfig.getDataByType(type) ?: continue
            if (isCache(adData.type)) {
                continue
            }
            // The load is still built by name, so interceptLoadAd will not answer it from the
            // store.
            loads.add(AdNameLoad(adData.name))
        }
        return loads
    }

    /**
     * 构建原生缓存
     */
    private fun buildNativeCacheLoad(): IAdLoad? {
        if (!AdCacheHelper.getInstance().isCache) {
            LogUtil.i(TAG, "createCacheAdLoad error: isCache == false")
            return null
        }
        val adConfig = AdConfigManager.getInstance().adConfig
        if (adConfig == null) {
            LogUtil.i(TAG, "createCacheAdLoad error: adConfig == null")
            return null
        }
        //优先查询name是否存在，isNativeAd
        val nativeNameLoad = findNativeNameLoad(adConfig)
        // The name list takes precedence, and the type list is searched only when no name yields a
        // native ad.
        if (nativeNameLoad != null) {
            return nativeNameLoad
        }
        //如果name不存在，过滤type是否存在，isNativeAd
        return findNativeTypeLoad(adConfig)
    }

    /**
     * 查询配置的name中是否存在
     */
    private fun findNativeNameLoad(adConfig: WaterfallAdConfig): IAdLoad? {
        val names = AdCacheHelper.getInstance().cacheNameList
        if (names.isEmpty()) {
            return null
        }
        for (name in names) {
            //如果存在缓存，过滤
            val adData = adConfig.getAdDataByName(name) ?: continue
            if (isCache(adData.type)) {
                continue
            }
            //判断是否为原生广告
            if (adConfig.isNativeAd(adData.name)) {
                return AdNameLoad(adData.name)
            }
        }
        return null
    }

    /**
     * 查询配置的type中是否存在
     */
    private fun findNativeTypeLoad(adConfig: WaterfallAdConfig): IAdLoad? {
        val types = AdCacheHelper.getInstance().cacheTypeList
        if (types.isEmpty()) {
            return null
        }
        for (type in types) {
            //如果存在缓存，过滤
            val adData = adConfig.getDataByType(type) ?: continue
            if (isCache(adData.type)) {
                continue
            }
            //判断是否为原生广告
            if (adConfig.isNativeAd(adData.name)) {
                return AdNameLoad(adData.name)
            }
        }
        return null
    }

    /**
     * 自动加载，根据传递的名称判断是否加载
     * @param name String
     */
    fun autoCacheAd(name: String) {
        // Each early exit makes the run block false; otherwise its last expression decides the
        // result.
        val contains = run {
            //1.配置或广告数据不存在，跳过
            val adConfig = AdConfigManager.getInstance().adConfig
            if (adConfig == null) {
                LogUtil.i(TAG, "autoCacheAd error: adConfig is null")
                return@run false
            }
            val adData = adConfig.getAdDataByName(name)
            if (adData == null) {
                LogUtil.i(TAG, "autoCacheAd error: adData is null")
                return@run false
            }
            //2.如果非缓存；跳过
            if (!AdCacheHelper.getInstance().isCache) {
                LogUtil.i(TAG, "autoCacheAd error: isCache is false")
                return@run false
            }
            //3.存在缓存；跳过
            if (isCache(adData.type)) {
                LogUtil.i(TAG, "autoCacheAd error: cache is exists")
                return@run false
            }
            //4.存在配置的缓存中，则加载
            val cacheTypes = AdCacheHelper.getInstance().cacheTypeList
            val cacheNames = AdCacheHelper.getInstance().cacheNameList
            // Example: for an ad named "x" of type "t", a load is queued if "t" is in the type
            // list or "x" is in the name list.
            cacheTypes.contains(adData.type) || cacheNames.contains(adData.name)
        }

        LogUtil.i(TAG, "autoCacheAd : name:$name result:$contains")
        if (contains) {
            // A name load is used because interceptLoadAd always lets these through, so the ad is
            // really loaded.
            AdLoadManager.getInstance().addLoad(AdNameLoad(name))
        }
    }

    /**
     * 获取广告缓存
     * @param type String
     * @return ADRender?
     */
    fun get(type: String): ADRender? {
        return cache.poll(type)
    }

    /**
     * 拦截加载
     * @param iAdLoad IAdLoad
     * @return Boolean true：拦截，false不拦截
     */
    fun interceptLoadAd(iAdLoad: IAdLoad): Boolean {
        //1.允许用户指定name广告
        if (iAdLoad is AdNameLoad) {
            // Name loads are never answered from the store, so loads meant to fill it still run.
            return false
        }
        //2.先查询缓存；当前广告ID；如果存在缓存，则跳过，反之加载
        val iAdData = iAdLoad.adData
        if (iAdData == null) {
            LogUtil.i(TAG, "interceptLoadAd error: adData is null")
            return false
        }
        // The return inside run exits interceptLoadAd itself with false when no render is stored
        // for that type.
        val cache: ADRender = get(iAdData.type) ?: run {
            LogUtil.i(TAG, "interceptLoadAd: cache is null")
            return false
        }
        LogUtil.i(TAG, "interceptLoadAd success: cache:$cache")
        // The status is set before the render is attached, so the caller sees the load as finished
        // and uses the cached render.
        iAdLoad.setLoadStatus(AdStatus.LOAD_SUCCESS)
        iAdLoad.setRender(cache)
        //如果存在缓存
        return true
    }

    /**
     * 当前类型是否存在
     * @param type String
     * @return Boolean
     */
    fun isCache(type: String): Boolean {
        // This only checks that an entry exists; unlike get, it does not call poll.
        return cache.isExists(type)
    }

    /**
     * 添加广告缓存
     * @param type String
     * @param adRender ADRender
     */
    fun put(type: String, adRender: ADRender) {
        // The render is filed under the ad type, which is the key that isCache and get look up.
        cache.add(type, adRender)
    }
}
