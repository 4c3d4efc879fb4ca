/*
 * Routes ad requests for named positions to ad components found through ARouter by each meta's
 * source, and hands the caller's block either a bound AdRender or an ErrorRender. When the
 * waterfall SDK class can be loaded, loadInto builds a WaterfallMeta and loads it directly.
 * Otherwise it gets a session from AppProxy.adConfig and passes the request to that session.
 */
package com.tz.gg.appproxy

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.LifecycleOwner
import com.brilavan.core.kinetic.api.CoreManager
import com.tz.gg.pipe.AdAgentNoFound
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.adsmodule.AdComponent
import com.tz.gg.zz.adsmodule.AdRender
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.AdConfig
import unnamed.AdContainer
import unnamed.AdLoadInterceptor
import unnamed.AdLoader
import unnamed.AdMeta
import unnamed.AdsModuleConfig
import unnamed.AnalyticsDispatcher
import unnamed.ErrorRender

object AppAds : AdLoader {

    /**
     * Only the two static accessors below read or write this; no load path here consults it.
     */
    private var _adLoadInterceptorFactory: AdLoadInterceptor.Factory? = null

    init {
        AdsModuleConfig.analyse.setAgent(AnalyticsDispatcher.INSTANCE)
    }

    // True when the waterfall ad SDK is present on the classpath
    val isWaterFallSdk: Boolean by lazy {
        // Computed once per process. A ClassNotFoundException, like any Exception, counts as the
        // SDK being absent.
        val cls: Class<*>? = try {
            Class.forName("com.brilavan.ad.common.ADRender")
        } catch (e: Exception) {
            null
        }
        cls != null
    }

    @JvmStatic
    fun setAdLoadInterceptorFactory(factory: AdLoadInterceptor.Factory) {
        _adLoadInterceptorFactory = factory
    }

    @JvmStatic
    fun getAdLoadInterceptorFactory(): AdLoadInterceptor.Factory? {
        return _adLoadInterceptorFactory
    }

    private fun loadSingleInto(
        position: String,
        context: Context,
        container: AdContainer?,
        lifecycleOwner: LifecycleOwner,
        block: (adRender: AdRender<*>) -> Unit
    ) {
        AppProxy.adConfig?.findRx(position)
            ?.flatMap { meta ->
                loadMetaIfFound(
                    context, meta
                ) ?: Observable.error(
                    AdAgentNoFound(1, "loader no found")
                )
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onNext = {
                it.bindInto(container, lifecycleOwner)
                block(it)
            })
    }

    fun adConfigRx(): Observable<AdConfig> {
        // The config is read when this is called, not at subscription. A null config gives an
        // error stream with code 1.
        return AppProxy.adConfig?.let {
            Observable.just(it)
        } ?: Observable.error(
            AdsException(
                1, "ad config is null"
            )
        )
    }

    fun findApiMeta(position: String): AdMeta? {
        return AppProxy.xyxConfig?.find(position)
    }

    internal fun findLoader(meta: AdMeta): AdComponent? {
        // The source becomes the route, so source "x" gives "/adcomp/ads/x". Any result that is
        // not an AdComponent, including null, gives null.
        val obj = ARouter.getInstance()
            .build("/adcomp/ads/${meta.source}")
            .navigation()
        return (obj as? AdComponent)
    }

    internal fun findPositionMeta(position: String): AdMeta? {
        // On the waterfall path the config is skipped and a fresh meta is made on each call, so
        // this path never returns null.
        if (isWaterFallSdk) {
            return WaterfallMeta(position)
        }
        val meta = AppProxy.adConfig?.find(position)
        AppProxy.log.i("find meta [$position], $meta")
        return meta
    }

    fun loadInto(
        position: String,
        context: Context,
        container: AdContainer?,
        lifecycleOwner: LifecycleOwner?,
        block: (adRender: AdRender<*>) -> Unit
    ) {
        loadInto(position, context, RequestOptions(container, lifecycleOwner), block)
    }

    fun loadMetaIfFound(context: Context, meta: AdMeta): Observable<AdRender<*>>? {
        // Null means no component is routed for the meta's source; callers turn that into an error
        // stream or an ErrorRender.
        val loader = findLoader(meta) ?: return null
        return loader.loadAd(
            context, meta
        )
    }

    override fun loadInto(
        position: String,
        context: Context,
        reqOpt: RequestOptions,
        block: (adRender: AdRender<*>) -> Unit
    ) {
        if (isWaterFallSdk) {
            // This cannot be null, because the branch has just checked the same flag that makes
            // findPositionMeta return a WaterfallMeta.
            val meta = findPositionMeta(position)!!
            // Style and template are set on the meta before loading, so the component sees them. A
            // null templateFactory leaves adTemplate null.
            meta.adStyle = reqOpt.adStyle
            meta.adTemplate = reqOpt.templateFactory?.apply(meta)
            val rx = loadMetaIfFound(context, meta)
            if (rx != null) {
                // No scheduler is set, so the block runs on whatever thread the component emits
                // on. Errors with no message give an empty text.
                rx.subscribeBy(onError = {
                    block(ErrorRender(context, meta, meta.positionName, it.message.orEmpty()))
                }, onNext = {
                    it.bindInto(reqOpt.container, reqOpt.lifecycleOwner)
                    block(it)
                })
            } else {
                block(ErrorRender(context, meta, meta.positionName, "no load found"))
            }
        } else {
            // Null means adConfig is unset. Both this case and a failed session stream end in an
            // ErrorRender on AdSession.NO_META.
            val rx = AppProxy.adConfig?.findSession(position)
            if (rx == null) {
                block(ErrorRender(context, AdSession.NO_META, position, ""))
            } else {
                rx.subscribeBy(
                    onError = {
                        AppProxy.log.printErrStackTrace(it, "load ad session error")
                        block(ErrorRender(context, AdSession.NO_META, position, ""))
                    },
                    onNext = {
                        it.loadInto(position, context, reqOpt, block)
                    }
                )
            }
        }
    }

    /** Its type is the SDK's for the position ("msg" native, "video", ...), which the pages read to show it. */
    class WaterfallMeta(position: String) :
        AdMeta(7, "", "", position, CoreManager.getInstance().adConfig.positionList.firstOrNull { it.name == position }?.type ?: "water") {
        // The type comes from the first CoreManager position with the same name, or "water" when
        // none matches.
        init {
            this.positionName = position
        }
    }
}
