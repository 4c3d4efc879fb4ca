package unnamed

import android.os.Build

/** What the device's maker and system are. */
object RomInfoProvider {
    @JvmStatic
    fun isHuawei(): Boolean = Build.MANUFACTURER.equals("huawei", ignoreCase = true)
}
