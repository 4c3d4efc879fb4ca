package unnamed

import com.tz.gg.appproxy.AppProxy

object UserState {
    private const val NEW_USER_TIME = 24 * 60 * 60 * 1000L

    /** A user is new for the first day after the app was installed. */
    @JvmStatic
    fun isNewUser(): Boolean = System.currentTimeMillis() - AppProxy.bootTime.blockingGet() < NEW_USER_TIME
}
