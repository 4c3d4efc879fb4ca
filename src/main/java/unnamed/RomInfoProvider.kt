/*
 * Reads each skin's property through reflection on android.os.SystemProperties and returns the
 * first skin whose property is set. With none set, it falls back to "android" with Build.DISPLAY.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build

/** The phone maker's Android skin (ROM) and its version, from the system properties the skins set. */
object RomInfoProvider {
    class RomInfo(val name: String, val version: String)

    /**
     * linkedMapOf keeps insertion order, so emui is checked first and flyme last.
     */
    private val versionKeys = linkedMapOf(
        "emui" to "ro.build.version.emui",
        "miui" to "ro.miui.ui.version.name",
        "coloros" to "ro.build.version.opporom",
        "funtouch" to "ro.vivo.os.version",
        "flyme" to "ro.build.display.id"
    )

    @JvmStatic
    fun getRomInfo(): RomInfo {
        for ((name, key) in versionKeys) {
            val version = systemProperty(key)
            // Stock Android also sets ro.build.display.id, so that key counts as flyme only when
            // its value mentions flyme.
            if (version.isNotEmpty() && (name != "flyme" || version.contains("flyme", true))) return RomInfo(name, version)
        }
        return RomInfo("android", Build.DISPLAY.orEmpty())
    }

    @JvmStatic
    fun isHuawei(): Boolean = Build.MANUFACTURER.equals("huawei", true) || Build.BRAND.equals("huawei", true)

    @SuppressLint("PrivateApi")
    private fun systemProperty(key: String): String = try {
        // Any reflection failure yields an empty string, which getRomInfo treats as unset.
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }
}
