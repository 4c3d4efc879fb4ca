/*
 * Sets up app analytics at startup. init reads a switch from the app delegate; when it is off,
 * init only registers an event delegate with the dispatcher. Otherwise init checks that
 * MobclickAgent is on the classpath, configures the SDK, registers the event delegate, sends an
 * init event and installs activity lifecycle callbacks.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.appproxy.Debuger
import com.tz.gg.appproxy.evs.UmengEventAgentDelegate
import com.tz.gg.thrid.a.umeng.UmengAnalyse
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

@Route(path = "/analyseum/umeng")
class UmengAnalytics : UmengAnalyse {
    private val log = VLog.scoped("umeng")

    fun enabled(): Boolean {
        // Any delegate other than ConfigAppDelegate, or a null switcher or flag, falls through to
        // true, so analytics stays on unless it is explicitly switched off.
        return AppHolder.INSTANCE.appComponent.appDelegate.takeIf { it is ConfigAppDelegate }
            ?.let { it as ConfigAppDelegate }
            ?.thirdFuncSwitcher?.analyseUmeng ?: true
    }

    override fun init(context: Context?) {
        // A null context makes init return without doing anything.
        val realCtx = context?.applicationContext ?: return
        if (!enabled()) {
            log.i("umeng disabled")
            AnalyticsDispatcher.INSTANCE.registerEventDelegate(UmengEventAgentDelegate())
            log.i("umeng add event delegate only")
            return
        }
        try {
            // The class lookup acts as a presence check: any exception becomes null, which skips
            // SDK setup and logs the not-impls warning instead.
            Class.forName("com.umeng.analytics.MobclickAgent")
        } catch (e: Exception) {
            null
        }?.also {
            val isDebug = Debuger.debugOn
            UMConfigure.init(realCtx, UMConfigure.DEVICE_TYPE_PHONE, "")
            UMConfigure.setLogEnabled(isDebug)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
            if (isDebug) {
                // Only in debug mode is the SDK told not to catch uncaught exceptions.
                MobclickAgent.setCatchUncaughtExceptions(false)
                log.w("umeng in debug mode")
            }
            AnalyticsDispatcher.INSTANCE.apply {
                registerEventDelegate(UmengEventAgentDelegate())
                sendEvent("A_init_youmeng")
            }
            (realCtx as Application).registerActivityLifecycleCallbacks(UmengActivityCallbacks())
            log.i("umeng inited")
        } ?: let { log.w("umeng not impls") }
    }

}
