package lib.host.kit.core.lock.screen

/** The activity hosting a lock screen's content. */
interface LockScreenHost {
    fun dismiss()
}
