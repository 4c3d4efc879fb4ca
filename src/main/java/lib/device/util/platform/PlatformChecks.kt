package lib.device.util.platform

import android.os.Build

object PlatformChecks {
    /** Devices before Android 8, where a window over the keyguard is not redrawn on resume by itself. */
    fun isLegacyDevice(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
}
