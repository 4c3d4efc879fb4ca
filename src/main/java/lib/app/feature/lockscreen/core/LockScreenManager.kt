package lib.app.feature.lockscreen.core

/** Whether a lock screen is showing; only one may show at a time. */
class LockScreenManager private constructor() {
    @Volatile
    var isActive: Boolean = false
        private set

    fun activate() {
        isActive = true
    }

    fun deactivate() {
        isActive = false
    }

    companion object {
        private val instance = LockScreenManager()

        @JvmStatic
        fun getInstance(): LockScreenManager = instance
    }
}
