/*
 * Keeps track of live Activities through lifecycle callbacks so that clearTask can finish all of
 * them at once. Tracking starts only after attachToApp and stops with detachToApp.
 * onActivityCreated adds an entry and onActivityDestroyed removes it. A single lazily created
 * instance is shared through instance.
 */
package com.tz.gg.kits.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.WeakHashMap

import unnamed.RomInfoProvider
import unnamed.VLog

/**
 * Activity 管理的堆栈信息
 */
class AdActivityStackRecord private constructor():Application.ActivityLifecycleCallbacks{

    companion object{

        @JvmStatic
        val instance : AdActivityStackRecord get() {return instanceLazy.value}
        private val instanceLazy = lazy { AdActivityStackRecord() }
    }

    /**
     * Keys are held weakly, so a collected Activity drops out even if no destroy callback removed
     * it.
     */
    private val weakActivitySet = WeakHashMap<Activity, String>(16)

    fun attachToApp(app: Application) {
        // Unregistering first means repeated attach calls never register twice, which would
        // duplicate callbacks.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 结束现有的所有的activity
     */
    fun clearTask(){
        val keys = weakActivitySet.keys
        VLog.i("ad keys: ${keys.size}")
        if (keys.isEmpty()){
            return
        }
        // Iterates over a snapshot of the keys so that entries removed from the weak map during
        // the loop do not disturb iteration.
        keys.toList().forEach {
            it.run {
                finish()
                // Zero resources turn off the exit transition animation.
                overridePendingTransition(0, 0)
            }
        }
        // On Huawei the calling thread blocks for 500 ms after the finishes. An interrupt only
        // ends the wait early.
        if (RomInfoProvider.isHuawei()){
            VLog.i("ad keys hw")
            try {
                Thread.sleep(500)
            }catch (e:InterruptedException){

            }
        }
    }
    fun detachToApp(app: Application) {
        app.unregisterActivityLifecycleCallbacks(this)
    }
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        weakActivitySet.put(activity, activity.javaClass.simpleName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        weakActivitySet.remove(activity)
    }
}
