package lib.app.feature.lockscreen.core

import androidx.preference.PreferenceManager
import com.tz.gg.appproxy.config.OnlineConfig
import com.vellafen.app.R
import lib.app.feature.common.remote.locktype.LockTypes
import lib.sense.core.feature.settings.store.SettingsStore
import unnamed.AppContext

/**
 * The lock types that may show: the online config's lock styles ("news", "card"; per is the priority), or the news
 * screen alone without them; less those the settings closed (for 24 h or for ever).
 */
object LockTypeRegistry {
    private const val DAY = 24 * 60 * 60 * 1000L

    fun getLockTypes(): List<LockTypes.LockType> {
        val styles = OnlineConfig.olData?.lockCtl?.lockStyle
        val types = if (styles.isNullOrEmpty()) listOf(LockTypes.LockType("news", 0))
        else styles.map { LockTypes.LockType(it.style, it.perInt) }
        return types.filterNot { isClosed(it.type()) }
    }

    fun isClosed(type: String): Boolean {
        val store = SettingsStore.getInstance()
        val prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.app)
        val (closedAt, forever) = when (type) {
            "news" -> store.newsClosedAt to R.string.key_lsc_news_close_forever
            "card" -> store.cardScreenClosedAt to R.string.key_cs_close_forever
            else -> return false
        }
        return closedAt > 0 && System.currentTimeMillis() - closedAt < DAY || prefs.getBoolean(AppContext.getString(forever), false)
    }
}
