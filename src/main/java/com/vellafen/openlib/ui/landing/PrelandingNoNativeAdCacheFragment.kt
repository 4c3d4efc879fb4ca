/*
 * Loads an ad for adPosition once the activity is created and, when showAd is called, shows it
 * only if the cached ad is not of the "msg" or empty type. The ad's close or error callback leads
 * to doNext. doNext places a LandingPageFragment built from the saved ResultBundle in AppStore,
 * routes to the fullscreen container, then calls goBack on the host. newInstance sets adPosition
 * and bundle directly on the instance, and the fragment draws no layout of its own.
 */
package com.vellafen.openlib.ui.landing

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.app.ViFragment
import com.tz.gg.appproxy.ad.AdCaching
import com.tz.gg.zz.adsmodule.FullStateObserver
import kotlin.jvm.JvmStatic
import unnamed.ActivityAdContainer
import com.tz.gg.appproxy.RequestOptions
import unnamed.AppStore
import unnamed.ResultBundle
import unnamed.WifiLevelStat
import unnamed.LiveDataUtil
import unnamed.Logger
import unnamed.RouterContext

class PrelandingNoNativeAdCacheFragment : ViFragment() {

    var adCaching: AdCaching? = null
        private set
    // 广告位标识
    var adPosition = ""
        private set

    /**
     * Created lazily on the first showAd, because requireActivity throws until the fragment is
     * attached.
     */
    private val container by lazy { ActivityAdContainer(requireActivity()) }

    // 落地页参数
    private var bundle: ResultBundle? = null

    override fun initLayout() {
    }

    override fun getLayoutRes(): Int = 0

    /**
     * The fragment is put in AppStore under "Contain:Fragment" before navigation; goBack still
     * runs when bundle is null, so the host is left without a landing page.
     */
    private fun doNext() {
        bundle?.also {
            // 跳转到落地页
            val host = RouterContext(this.requireActivity())
            val fragment = LandingPageFragment.newInstance(it)
            AppStore.getInstance().put("Contain:Fragment", fragment)
            val postCard: Postcard = host.aRouter.build("/app/page/fullscreen/container")
            postCard.navigation(host.baseContext)
        }
        // 关闭自己
        (activity as? ViActivity)?.apply { goBack() }
    }

    companion object {
        const val TAG = "PrelandingNoNaitve"

        @JvmStatic
        fun newInstance(adPosition: String, bundle: ResultBundle): PrelandingNoNativeAdCacheFragment {
            val args = Bundle()
            val fragment = PrelandingNoNativeAdCacheFragment()
            fragment.arguments = args
            fragment.adPosition = adPosition
            fragment.bundle = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here rather than in newInstance because it needs a context; adPosition must
        // already be set by newInstance.
        adCaching = AdCaching(adPosition, requireContext().applicationContext, RequestOptions(null, null, 2))
        adCaching?.loadAndCache {  }
    }

    /**
     * 展示广告
     * @return true 展示了广告， false没有展示广告
     */
    fun showAd(): Boolean {
        // A missing cache, render or type gives null, which counts as native here; so does "" or
        // "msg".
        val isNative = adCaching?.cachedRender?.adMeta?.type.let {
            it.isNullOrEmpty() || it == "msg"
        }
        Logger.i(TAG, "showAd: isNative:$isNative")
        if (isNative) return false
        // Only close and error move on via doNext; click and exposure just record stats, with
        // "unknown1" when bundle has no key.
        adCaching?.show(container) { render ->
            LiveDataUtil.observeForeverSafe(render.liveState,this@PrelandingNoNativeAdCacheFragment,object : FullStateObserver(){
                override fun onClicked() {
                    super.onClicked()
                    Logger.i(TAG, "onClicked: ")
                    WifiLevelStat.stWifiLevelBeforeAdClick(bundle?.key?:"unknown1")
                }

                override fun onClosed() {
                    super.onClosed()
                    Logger.i(TAG, "onClosed: ")
                    WifiLevelStat.stWifiLevelBeforeAdCloseClick(bundle?.key?:"unknown1")
                    doNext()
                }

                override fun onError() {
                    super.onError()
                    Logger.i(TAG, "onError: ")
                    doNext()
                }

                override fun onExposed() {
                    super.onExposed()
                    Logger.i(TAG, "onExposed: ")
                    WifiLevelStat.stWifiLevelBeforeAdShow(bundle?.key?:"unknown1")
                }
            })
        }
        // Reached only when a non-native ad was found, so adCaching is non-null here.
        return true
    }
}
