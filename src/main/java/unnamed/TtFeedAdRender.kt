/*
 * Renders one feed ad from the ad SDK into a view-binding layout and reports its progress as state
 * events. loadData requests a single ad. The feed listener stores the first ad into adData only
 * when it is empty, posts LOADED and calls handleLoadedAd. handleLoadedAd renders the ad and then
 * registers its views for clicks. The binding field serves as a render-once guard and is also read
 * by the video listener to swap the cover for the video.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.vellafen.app.R
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR2Binding

import unnamed.AdLogs.toutiaoLog

class TtFeedAdRender(context: Context, adMeta: AdMeta) : AdRender<TTFeedAd>(context, adMeta) {

    /**
     * Stays null until renderAdUI succeeds, so handleLoadedAd can retry later after a null render.
     */
    private var binding: AdsItemTtNativeR2Binding? = null

    override fun renderAdUI(ad: TTFeedAd): View? {
        // With no container or a destroyed lifecycle, this returns null and binding stays unset.
        val container = this.container ?: return null
        if (isLifecycleDestroyed) {
            toutiaoLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        toutiaoLog.i("ad rendering. $aid")
        // ATTACH is posted before inflation, so it is sent even if inflation throws.
        postStateEvent(buildStateEvent(AdState.ATTACH))

        // Inflated without attaching, and the root is added to the container only after every
        // field is filled.
        val binding = AdsItemTtNativeR2Binding.inflate(
            LayoutInflater.from(context),
            container.container,
            false
        )

        // 第一帧图片
        ad.imageList?.takeIf { it.isNotEmpty() }?.let {
            // Only the first image becomes the cover, and an empty or null list leaves the cover
            // unbound.
            it.first().run {
                binding.cover.bindImageUrl(imageUrl, false, null)
            }
        }

        // 标题
        binding.title.text = ad.title

        // 副标题(描述)
        binding.subTitle.text = ad.description

        // 图标
        binding.icon.bindImageUrl(ad.icon.imageUrl, false, null)

        // 按钮（跳转，下载）
        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Every interaction type other than download gets the view-detail label.
            binding.btn.setTextResource(R.string.ads__download_now)
        } else {
            binding.btn.setTextResource(R.string.ads__view_detail)
        }

        // 有无视频
        if (ad.imageMode == TTAdConstant.IMAGE_MODE_VIDEO) {
            toutiaoLog.i("tt has video. $aid")
            // The listener is set before the ad view is added, so the start-play callback can swap
            // the cover for the video.
            ad.setVideoAdListener(videoListener)
            with(binding.video) {
                // 添加视频回来的View
                removeAllViews()
                val videoView = ad.adView
                videoView.setBackgroundColor(Color.TRANSPARENT)
                addView(videoView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                visibility = View.VISIBLE
            }
        }
        container.addView(binding.root)
        this.binding = binding
        return binding.root
    }

    override fun loadData() {
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(adMeta.placeCode)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(690, 690)
            .setAdCount(1)
            .build()
        // PREPARE is posted before the request, so listener events follow it.
        postStateEvent(buildStateEvent(AdState.PREPARE))
        adNative.loadFeedAd(adSlot, adListener)
    }

    private val adListener = object : TTAdNative.FeedAdListener {

        override fun onError(code: Int, message: String?) {
            toutiaoLog.e("ad error. $aid :$code, $message")
            postStateEvent(buildStateEvent(AdState.ERROR))
        }

        override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
            // A null or empty list posts no event at all, neither LOADED nor ERROR.
            if (!ads.isNullOrEmpty()) {
                toutiaoLog.i("ad loaded. $aid count:${ads.size}")
                val ad = ads.first()
                // Only the first delivered ad is kept, and later callbacks drop their ads.
                if (adData.compareAndSet(null, ad)) {
                    postStateEvent(buildStateEvent(AdState.LOADED))
                    handleLoadedAd(ad)
                }
            }
        }
    }

    override fun handleLoadedAd(adData: TTFeedAd) {
        // Stops a second render and a second interaction registration.
        if (binding != null) return

        renderAdUI(adData) ?: run {
            toutiaoLog.w("ad wait render to container. $aid")
            return
        }

        binding?.run {
            val clickViews = listOf(
                cover,
                video,
                icon,
                btn,
                btnAnim
            )
            // The same list serves as both click and creative views, so each view can report
            // through either callback.
            val creativeViews = clickViews
            adData.registerViewForInteraction(this.root as ViewGroup, clickViews, creativeViews, interactionListener)
        }
    }

    private val interactionListener = object : TTNativeAd.AdInteractionListener {
        // Plain and creative clicks both post CLICKED, so consumers cannot tell them apart.
        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            toutiaoLog.i("ad clicked. $aid")
            postStateEvent(buildStateEvent(AdState.CLICKED))
        }

        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            toutiaoLog.i("ad creative click. $aid")
            postStateEvent(buildStateEvent(AdState.CLICKED))
        }

        override fun onAdShow(ad: TTNativeAd?) {
            toutiaoLog.i("ad show. $aid")
            postStateEvent(buildStateEvent(AdState.EXPOSED))
        }
    }

    private val videoListener = object : TTFeedAd.VideoAdListener {

        override fun onProgressUpdate(current: Long, duration: Long) {}

        override fun onVideoLoad(ad: TTFeedAd?) {
            toutiaoLog.i("tt video load $aid")
        }

        override fun onVideoAdComplete(ad: TTFeedAd?) {
            toutiaoLog.i("tt video complete $aid")
        }

        override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
            toutiaoLog.i("tt video continue $aid")
        }

        override fun onVideoAdPaused(ad: TTFeedAd?) {
            toutiaoLog.i("tt video paused $aid")
        }

        override fun onVideoAdStartPlay(ad: TTFeedAd?) {
            toutiaoLog.i("tt video start $aid")
            // Safe calls are needed because binding may still be unset when a playback callback
            // arrives.
            binding?.cover?.isGone = true
            binding?.video?.isVisible = true
        }

        // Video errors are only logged, with no ERROR state, and the cover and video visibility
        // stay as they are.
        override fun onVideoError(errorCode: Int, extraCode: Int) {
            toutiaoLog.i("tt video error $aid, $errorCode, $extraCode")
        }
    }
}
