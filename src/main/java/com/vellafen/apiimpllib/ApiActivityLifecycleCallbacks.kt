/*
 * Counts activities that were created and not yet destroyed, and asks the ad config manager to
 * start loading on each creation. A single shared instance is reached through getInstance, and it
 * acts only once registered with the application.
 */
package com.vellafen.apiimpllib

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.vellafen.apiimpllib.ad.manager.config.AdConfigManager

/** Counts the live activities; the first one lets the waterfall cache start loading. */
class ApiActivityLifecycleCallbacks private constructor() : Application.ActivityLifecycleCallbacks {
    var activityCount = 0
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // startLoad is called on every creation, not only the first; three activities created give
        // three calls.
        activityCount++
        AdConfigManager.getInstance().startLoad()
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityCount--
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * lazy builds the single instance on first access, synchronized by default. The private
         * constructor leaves this as the only way to create it.
         */
        private val INSTANCE by lazy { ApiActivityLifecycleCallbacks() }

        @JvmStatic
        fun getInstance(): ApiActivityLifecycleCallbacks = INSTANCE
    }
}
