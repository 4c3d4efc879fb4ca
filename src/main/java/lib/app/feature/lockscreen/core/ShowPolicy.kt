package lib.app.feature.lockscreen.core

import com.dn.vi.app.repo.kv.KvLite
import com.tz.gg.appproxy.Debuger
import com.tz.gg.appproxy.config.OnlineConfig
import io.reactivex.rxjava3.core.Single

/** Whether the lock screen may show now: at most the lock config's total (50 without one) times; each show counts. */
object ShowPolicy {
    const val KEY_SHOW_COUNT = "lock:show:count"

    /** In debug mode the lock screen always shows. */
    fun isAlwaysShow(): Boolean = Debuger.debugOn

    fun checkShow(): Single<Boolean> = KvLite.async.getInt(KEY_SHOW_COUNT).map { count ->
        val limit = OnlineConfig.olData?.lockCtl?.lockTotalLimitCount ?: 50
        (count < limit).also { if (it) KvLite.putInt(KEY_SHOW_COUNT, count + 1) }
    }
}
