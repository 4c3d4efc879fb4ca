package unnamed

import android.content.Context

/** The user's cash awards, kept across starts. */
object UserWallet {
    private val prefs get() = AppContext.app.getSharedPreferences("user_wallet", Context.MODE_PRIVATE)

    var mySelfMoney: Float
        get() = prefs.getFloat("money", 0f)
        set(value) = prefs.edit().putFloat("money", value).apply()
}
