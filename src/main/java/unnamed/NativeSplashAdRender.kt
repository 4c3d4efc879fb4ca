/*
 * Loads one native ad through TTAdSdk and shows it as a splash with a cover image, the app icon
 * and name, and a skip countdown. loadData posts PREPARE and starts the request. The load listener
 * keeps the first ad, posts LOADED and hands it to handleLoadedAd. That method renders through
 * renderAdUI, reports clicks as CLICKED and exposure as EXPOSED, and starts the countdown, whose
 * end or tap posts CLOSED. Load failures post ERROR, and a set binding means rendering is already
 * done.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.databinding.AdsTtNativeSplashR1Binding
import com.tz.gg.zz.ww.widget.CountdownView
import com.vellafen.app.R
import unnamed.AdLogs.toutiaoLog

class NativeSplashAdRender(context: Context, adMeta: AdMeta) : AdRender<TTNativeAd>(context, adMeta) {

    /**
     * Set only after a full render; handleLoadedAd checks it so the ad is never rendered twice.
     */
    private var binding: AdsTtNativeSplashR1Binding? = null

    private val adListener: TTAdNative.NativeAdListener = object : TTAdNative.NativeAdListener {
        override fun onError(code: Int, message: String?) {
            toutiaoLog.e("ad error. $aid :$code, $message")
            postStateEvent(buildStateEvent(AdState.ERROR))
        }

        override fun onNativeAdLoad(data: MutableList<TTNativeAd>?) {
            // A null or empty list ends the load as an ERROR.
            if (data.isNullOrEmpty()) {
                postStateEvent(buildStateEvent(AdState.ERROR))
                return
            }
            toutiaoLog.i("ad loaded. $aid count:${data.size}")
            val adData = data.first()
            // Only the call that fills the still-empty adData slot posts LOADED and renders; any
            // later load callback is dropped here.
            if (this@NativeSplashAdRender.adData.compareAndSet(null, adData)) {
                postStateEvent(buildStateEvent(AdState.LOADED))
                handleLoadedAd(adData)
            }
        }
    }

    /**
     * Both click callbacks post the same CLICKED state.
     */
    private val interactionListener: TTNativeAd.AdInteractionListener = object : TTNativeAd.AdInteractionListener {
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

    override fun renderAdUI(ad: TTNativeAd): View? {
        val container: AdContainer = container ?: return null

        // Returns null before anything is inflated once the lifecycle is destroyed, so
        // handleLoadedAd stops without wiring clicks or the countdown.
        if (isLifecycleDestroyed) {
            toutiaoLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        toutiaoLog.i("ad rendering. $aid")
        // ATTACH is posted before the cover-image check below, so it can be followed by a null
        // return.
        postStateEvent(buildStateEvent(AdState.ATTACH))

        val binding = AdsTtNativeSplashR1Binding.inflate(LayoutInflater.from(context), container.container, false)
        // Uses the first image of the ad; with none, nothing is added to the container and null is
        // returned.
        val image: TTImage = ad.imageList.firstOrNull() ?: let {
            toutiaoLog.e("ad empty cover image. $aid")
            return null
        }

        binding.cover.bindImageUrl(image.imageUrl.orEmpty(), false, null)
        binding.appIcon.setImageDrawable(context.packageManager.getApplicationIcon(context.packageName))
        binding.appName.text = AppContext.getString(R.string.app_name)
        // The view is attached only here, after every check has passed, since inflate above did
        // not attach it.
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
            .setNativeAdType(2).build()
        postStateEvent(buildStateEvent(AdState.PREPARE))
        adNative.loadNativeAd(adSlot, adListener)
    }

    override fun handleLoadedAd(adData: TTNativeAd) {
        if (binding != null) {
            return
        }
        // A null render leaves binding unset, so a later handleLoadedAd call with the same ad can
        // try again.
        renderAdUI(adData) ?: let {
            toutiaoLog.w("ad wait render to container. $aid")
            return
        }

        // Non-null here because renderAdUI sets binding whenever it returns a view.
        val adBinding = binding!!
        val clickViews = listOf<View>(adBinding.cover)
        // The cover is passed as both the click view list and the creative view list.
        adData.registerViewForInteraction(adBinding.root as ViewGroup, clickViews, clickViews, interactionListener)

        adBinding.countDown.setCountDownTime(5)
        adBinding.countDown.setCountdownListener(object : CountdownView.CountdownListener {
            override fun onCountDownFinished() {
                toutiaoLog.i("ad count down finished. $aid")
                postStateEvent(buildStateEvent(AdState.CLOSED))
            }

            override fun onStartCountDown() {
                toutiaoLog.i("ad count down start. $aid")
            }
        })
        // Tapping the countdown skips the ad, posting the same CLOSED as the countdown finishing.
        adBinding.countDown.setOnClickListener {
            toutiaoLog.i("ad skip. $aid")
            postStateEvent(buildStateEvent(AdState.CLOSED))
        }
        adBinding.countDown.start()
        // Drawn above its siblings within its parent.
        adBinding.countDown.bringToFront()
    }
}
