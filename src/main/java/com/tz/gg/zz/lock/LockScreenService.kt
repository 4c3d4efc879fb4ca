package com.tz.gg.zz.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.tz.gg.zz.lock.v.PresentLkScActivity
import lib.app.feature.lockscreen.core.LockTypeRegistry
import unnamed.Logs
import unnamed.PipeRoutes

/**
 * The lock screen service: the app's start gets it, and ARouter's init registers it for screen off. Then it opens the
 * lock screen while the lock config leaves a lock type open (the settings may have closed them); the lock screen
 * itself applies the show policy.
 */
@Route(path = PipeRoutes.SRV_LOCKSCREEN)
class LockScreenService : BroadcastReceiver(), IProvider {

    override fun init(context: Context) {
        context.applicationContext.registerReceiver(this, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (LockTypeRegistry.getLockTypes().isEmpty()) {
            Logs.lockLog.debug("screen off: no lock type open")
            return
        }
        context.startActivity(Intent(context, PresentLkScActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
