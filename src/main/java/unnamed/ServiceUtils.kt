package unnamed

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager

object ServiceUtils {
    /** Whether this app's live wallpaper service runs, which it does while it is the phone's wallpaper. */
    @JvmStatic
    @Suppress("DEPRECATION") // getRunningServices still lists the caller's own services
    fun isServiceAlive(context: Context): Boolean {
        val wallpapers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES)
            .services.orEmpty().filter { it.permission == Manifest.permission.BIND_WALLPAPER }.map { it.name }
        if (wallpapers.isEmpty()) return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.getRunningServices(Int.MAX_VALUE).any {
            it.service.packageName == context.packageName && it.service.className in wallpapers
        }
    }
}
