/*
 * Shows an optional ad and then forwards the user to a deep link, as an activity that ARouter
 * opens at "/open/fragment/splash". ARouter fills adType and secondPath, and two StepRunner steps
 * then use them. The first step suspends until the chosen ad is done: a splash fragment, an awaken
 * ad dialog, or no ad at all. The second step resolves secondPath through DeepLinkDispatchProxy,
 * finishes this activity and navigates to the resolved route.
 */
package com.vellafen.openlib.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.openlib.ui.ad.AdDialogFragment
import com.tz.gg.kits.deeplink.DeepLinkAd
import com.tz.gg.kits.deeplink.DeepLinkDispatchProxy
import com.tz.gg.zz.adsmodule.FullStateObserver
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AnalyticsDispatcher
import unnamed.VLog
import unnamed.RouterContext

@Route(path = "/open/fragment/splash")
class SecondSplashPage : ViActivity() {

    /**
     * Matched against DeepLinkAd positions in the first step; any value that matches neither
     * position skips the ad.
     */
    @JvmField
    @Autowired(name = "adType")
    var adType = ""

    /**
     * Deep link that the second step passes to DeepLinkDispatchProxy.dispatch.
     */
    @JvmField
    @Autowired(name = "secondPath")
    var secondPath = ""

    override fun initLayout() {
        // Injection has to run before the steps read adType and secondPath, or they would see the
        // initial empty strings.
        ARouter.getInstance().inject(this)

        val runner = StepRunner.newRunner()
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                // The step stays suspended until some branch resumes the continuation, so it
                // cannot complete while an ad is still on screen.
                return suspendCoroutine<Boolean> { continuation ->
                    // every resume goes through the runner's continuation wrapper
                    val cont = StepRunner.StepContinuation(continuation)
                    if (adType == DeepLinkAd.SPLASH.position) {
                        SplashAdFragment.newInstance()
                            .showReplace(supportFragmentManager)
                            .subscribeBy(
                                onNext = {
                                    cont.resume(true)
                                },
                            )
                    } else if (adType == DeepLinkAd.AWAKEN.position) {
                        // Click and exposure only send analytics events; only an error or a close
                        // resumes the step.
                        AdDialogFragment.newInstance("game_awaken")
                            .setFullStateObserver(object : FullStateObserver() {
                                override fun onClicked() {
                                    super.onClicked()
                                    AnalyticsDispatcher.INSTANCE.sendEvent("A_resume_ad_click")
                                }

                                override fun onExposed() {
                                    super.onExposed()
                                    AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_ad")
                                }

                                override fun onError() {
                                    super.onError()
                                    cont.resume(true)
                                }

                                override fun onClosed() {
                                    super.onClosed()
                                    cont.resume(true)
                                }
                            })
                            .rxShow(supportFragmentManager, "AdDialogFragment")
                            .subscribe()
                    } else {
                        // No ad is wanted, so the step resumes at once.
                        cont.resume(true)
                    }
                }
            }
        })
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                DeepLinkDispatchProxy.instance.dispatch(secondPath) {
                    // An empty resolved path means there is no target to open, so the activity
                    // just closes.
                    if (it.isEmpty()) {
                        finish()
                    } else {
                        val navigator = RouterContext(this@SecondSplashPage)
                        val postCard = DeepLinkDispatchProxy.instance.build(it)
                        postCard.withBoolean("isUnlock", true)
                        // The activity finishes before navigation, and the postcard carries
                        // isUnlock=true to the target.
                        finish()
                        postCard.navigation(navigator.baseContext)
                    }
                }
                // Returns right after calling dispatch, without waiting for its callback to run.
                return false
            }
        })
        // The steps suspend, so the runner has to start inside the activity's coroutine scope.
        scope.launch {
            runner.start()
        }
    }

    companion object {
        private val log get() = VLog.scoped("SecondSplashPage")
    }
}
