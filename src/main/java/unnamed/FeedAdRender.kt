/*
 * Loads a single feed ad, inflates a card for it into the attached container, and reports each
 * step as an AdState event. loadData sends the request with adListener and posts PREPARE. The
 * first ad returned is stored in adData, LOADED is posted, and handleLoadedAd renders the card and
 * registers its views with interactionListener, which turns taps and impressions into CLICKED and
 * EXPOSED. For video ads, videoListener swaps the cover image for the player once playback starts.
 * The binding field is shared by these paths and marks the card as rendered.
 */
package unnamed

import android.annotation.SuppressLint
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
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR1Binding

class FeedAdRender(context: Context, adMeta: AdMeta) : AdRender<TTFeedAd>(context, adMeta) {

    /**
     * Stays null until renderAdUI has added a card to the container; handleLoadedAd treats a
     * non-null value as already rendered.
     */
    private var binding: AdsItemTtNativeR1Binding? = null

    private val adListener = object : TTAdNative.FeedAdListener {
        override fun onError(code: Int, message: String?) {
            AdsModuleConfig.toutiaoLog.e("ad error. $aid :$code, $message")
            postStateEvent(buildStateEvent(AdState.ERROR))
        }

        override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
            // An empty or null result posts no state event at all, neither LOADED nor ERROR.
            if (list.isNullOrEmpty()) return
            AdsModuleConfig.toutiaoLog.i("ad loaded. $aid count:${list.size}")
            val data = list.first()
            // Only the first delivery while adData is still null is kept, so LOADED and rendering
            // happen at most once per renderer.
            if (adData.compareAndSet(null, data)) {
                postStateEvent(buildStateEvent(AdState.LOADED))
                handleLoadedAd(data)
            }
        }

    }

    private val interactionListener: TTNativeAd.AdInteractionListener =
        object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                AdsModuleConfig.toutiaoLog.i("ad clicked. $aid")
                postStateEvent(buildStateEvent(AdState.CLICKED))
            }

            // Creative clicks and plain clicks both post CLICKED, so listeners cannot tell them
            // apart.
            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                AdsModuleConfig.toutiaoLog.i("ad creative click. $aid")
                postStateEvent(buildStateEvent(AdState.CLICKED))
            }

            override fun onAdShow(ad: TTNativeAd?) {
                AdsModuleConfig.toutiaoLog.i("ad show. $aid")
                postStateEvent(buildStateEvent(AdState.EXPOSED))
            }
        }

    private val videoListener = object : TTFeedAd.VideoAdListener {
        override fun onVideoAdComplete(ad: TTFeedAd?) {
            AdsModuleConfig.toutiaoLog.i("tt video complete ${aid}")
        }

        override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
            AdsModuleConfig.toutiaoLog.i("tt video continue ${aid}")

        }

        override fun onVideoAdPaused(ad: TTFeedAd?) {
            AdsModuleConfig.toutiaoLog.i("tt video paused ${aid}")
        }

        override fun onVideoAdStartPlay(ad: TTFeedAd?) {
            AdsModuleConfig.toutiaoLog.i("tt video start ${aid}")
            // The cover image stays visible until video frames actually start, so the slot is
            // never blank while the video buffers.
            binding?.cover?.isGone = true
            binding?.video?.isVisible = true

        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            AdsModuleConfig.toutiaoLog.i("tt video error ${aid}, $errorCode, $extraCode")

        }

        override fun onVideoLoad(ad: TTFeedAd?) {
            AdsModuleConfig.toutiaoLog.i("tt video load ${aid}")

        }

        override fun onProgressUpdate(current: Long, duration: Long) {

        }

    }

    @SuppressLint("SetTextI18n")
    override fun renderAdUI(ad: TTFeedAd): View? {
        // With no container yet, this returns null and binding stays null, so the guard in
        // handleLoadedAd does not block a later render.
        val container = this.container ?: return null
        if (isLifecycleDestroyed) {
            AdsModuleConfig.toutiaoLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        AdsModuleConfig.toutiaoLog.i("ad rendering. $aid")

        // ATTACH is posted before inflation, so it is sent even if inflating or binding the views
        // fails afterwards.
        postStateEvent(buildStateEvent(AdState.ATTACH))

        // The card is inflated without attaching to the parent; it is added explicitly once every
        // field is filled.
        val binding: AdsItemTtNativeR1Binding = AdsItemTtNativeR1Binding.inflate(
            LayoutInflater.from(context),
            container.container, false
        )
        // Only the first image becomes the cover; a null or empty list leaves the cover unset.
        ad.imageList?.takeIf { it.isNotEmpty() }?.run {
            val image = first()
            binding.cover.bindImageUrl(image.imageUrl, false, null)
        }
        binding.title.text = ad.title
        binding.subTitle.text = ad.description
        binding.icon.let {
            it.bindImageUrl(ad.icon.imageUrl, false, null)
        }
        // interaction type 4: download ad
        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            binding.btn.setTextResource(com.vellafen.app.R.string.ads__download_now)
        } else {
            binding.btn.setTextResource(com.vellafen.app.R.string.ads__view_detail)
        }
        // image mode 5: video ad
        if (ad.imageMode == TTAdConstant.IMAGE_MODE_VIDEO) {
            AdsModuleConfig.toutiaoLog.i("tt has video. $aid")
            ad.setVideoAdListener(videoListener)
            binding.video.apply {
                // Old children are cleared first, so the video view supplied by the ad is the only
                // child and fills the slot.
                removeAllViews()
                val videoView = ad.adView
                videoView.setBackgroundColor(Color.TRANSPARENT)
                addView(videoView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                isVisible = true

            }
        }
        container.addView(binding.root)
        this.binding = binding
        return binding.root
    }

    override fun loadData() {
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        val slotBuilder = AdSlot.Builder()
        val builder = slotBuilder
            .setCodeId(adMeta.placeCode)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(690, 690)
            .setAdCount(1)
        val adSlot = builder.build()
        postStateEvent(buildStateEvent(AdState.PREPARE))
        adNative.loadFeedAd(adSlot, adListener)
    }

    override fun handleLoadedAd(adData: TTFeedAd) {
        // Skips the call if a card already exists, so a repeated call cannot add a second card to
        // the container.
        if (binding != null) return
        val view = renderAdUI(adData)
        if (view == null) {
            AdsModuleConfig.toutiaoLog.w("ad wait render to container. $aid")
        } else {
            val binding = this.binding ?: return
            // The same list is passed as both the click views and the creative views, so taps on
            // any of these four views reach interactionListener; the title and subtitle are not
            // registered.
            val views = listOf(
                binding.cover, binding.video, binding.icon, binding.btn
            )
            adData.registerViewForInteraction(
                (binding.root as ViewGroup),
                views,
                views, interactionListener
            )
        }
    }

}
