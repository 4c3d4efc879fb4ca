package lib.app.feature.lockscreen.core.battery

import java.util.concurrent.atomic.AtomicReference
import lib.app.feature.common.remote.locktype.LockTypes

/** The lock type the lock screen shows now. */
object LockTypeHolder {
    private val holder = AtomicReference<LockTypes.LockType?>()

    @JvmStatic
    fun getInstance(): AtomicReference<LockTypes.LockType?> = holder
}
