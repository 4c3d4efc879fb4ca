/*
 * Forwards each Application lifecycle callback to an AppDelegate supplied by subclasses; every
 * override runs the platform handling first, then the delegate's.
 */
package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context
import unnamed.AppDelegate

/**
 * Application基类
 */
abstract class BaseApplication : Application() {

    /**
     * First read in attachBaseContext, which runs before onCreate, so createDelegate must not rely
     * on onCreate having run.
     */
    val delegate: AppDelegate by lazy {
        createDelegate()
    }

    abstract fun createDelegate(): AppDelegate

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        delegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        delegate.onCreate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        delegate.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        delegate.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        delegate.onTrimMemory(level)
    }
}
