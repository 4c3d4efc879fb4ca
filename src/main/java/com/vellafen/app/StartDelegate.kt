package com.vellafen.app

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.appproxy.AdsStart
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.kits.app.AdActivityStackRecord
import unnamed.ActivityTracker
import unnamed.AppDelegate
import unnamed.AppHolder
import unnamed.AppModule
import unnamed.DaggerAppComponent
import unnamed.PipeRoutes

/**
 * Process start: the app component, the routes, the activity monitors, the ads and analytics, the online config, and
 * the lock screen service.
 */
class StartDelegate(app: Application) : AppDelegate(app) {

    override fun onCreate() {
        AppHolder.INSTANCE.initWithComponent(DaggerAppComponent.create(AppModule(this)))
        ARouter.init(app)
        ActivityTracker.getInstance().init(app)
        AdActivityStackRecord.instance.attachToApp(app)
        AdsStart.init(app)
        OnlineConfig.update()
        PipeRoutes.getSrv<IProvider>(PipeRoutes.SRV_LOCKSCREEN) // ARouter creates it and calls its init(context)
    }
}
