package lib.sense.core.feature.settings.store

import android.content.Context
import unnamed.AppHolder

/**
 * The settings' stored state: when the lock-screen news and the card screen were closed (0 when they are
 * not closed), in the "sps_settings" preferences.
 */
class SettingsStore private constructor() {

    private val prefs by lazy { AppHolder.INSTANCE.app.getSharedPreferences("sps_settings", Context.MODE_PRIVATE) }

    var newsClosedAt: Long
        get() = prefs.getLong("news_closed_at", 0L)
        set(value) = prefs.edit().putLong("news_closed_at", value).apply()

    var cardScreenClosedAt: Long
        get() = prefs.getLong("card_screen_closed_at", 0L)
        set(value) = prefs.edit().putLong("card_screen_closed_at", value).apply()

    companion object {
        private val store = SettingsStore()

        @JvmStatic
        fun getInstance(): SettingsStore = store
    }
}
