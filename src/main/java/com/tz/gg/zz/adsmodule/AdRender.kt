package com.tz.gg.zz.adsmodule

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicReference
import unnamed.AdContainer
import unnamed.AdMeta
import unnamed.AdStatus
import unnamed.AdsModuleConfig

/**
 * One ad of one source: [loadData] requests it, the source's callbacks store it in [adData] and call [handleLoadedAd],
 * which renders it once [bindInto] has given a container. Every state change goes through [postStateEvent]: to
 * [liveStatus] and [liveState], and to the ad analytics.
 */
abstract class AdRender<T>(val context: Context, val adMeta: AdMeta) {
    val aid: String = "${adMeta.positionName}/${adMeta.source}/${adMeta.placeCode}@${Integer.toHexString(hashCode())}"
    val adData = AtomicReference<T>()

    var container: AdContainer? = null
        private set
    private var lifecycleOwner: LifecycleOwner? = null

    val isLifecycleDestroyed: Boolean
        get() = lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED

    private val createdAt = SystemClock.elapsedRealtime()
    private val status = MutableLiveData<AdStatus>()
    private val state = MutableLiveData<AdState>()
    val liveStatus: LiveData<AdStatus> get() = status
    val liveState: LiveData<AdState> get() = state

    fun buildStateEvent(adState: AdState): AdStatus = AdStatus(adState, adMeta)

    fun postStateEvent(event: AdStatus) {
        val cost = SystemClock.elapsedRealtime() - createdAt
        when (event.state) {
            AdState.LOADED -> adMeta.timeUsage.loadedCost = cost
            AdState.EXPOSED -> adMeta.timeUsage.exposedCost = cost
            else -> Unit
        }
        // reported first: an observer may go on to the next state (a LOADED ad gets bound and shown)
        AdsModuleConfig.analyse.analyseAdStatus(adMeta, event)
        if (event.state == AdState.EXPOSED) AdsModuleConfig.analyse.onAdShown(adMeta)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            status.value = event
            state.value = event.state
        } else {
            status.postValue(event)
            state.postValue(event.state)
        }
    }

    /** Shows the ad in [container] now if it is loaded, else as soon as it loads. */
    fun bindInto(container: AdContainer?, lifecycleOwner: LifecycleOwner?) {
        this.container = container
        this.lifecycleOwner = lifecycleOwner
        adData.get()?.let { handleLoadedAd(it) }
    }

    abstract fun renderAdUI(ad: T): View?

    abstract fun loadData()

    abstract fun handleLoadedAd(adData: T)
}
