package com.wallpaper.sdk.util

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import unnamed.ServiceUtils

/**
 * Stand-in for the wallpaper SDK's utilities: whether the app's live wallpaper is the phone's wallpaper, and the
 * system page that sets it.
 */
object WallpaperUtils {

    /** Its service runs while it is the phone's wallpaper. */
    @JvmStatic
    fun hasWallpaper(context: Context): Boolean = ServiceUtils.isServiceAlive(context)

    /** Opens the system preview of the app's live wallpaper service, where the user sets it; nothing if there is none. */
    @JvmStatic
    fun setWallpaper(context: Context) {
        val service = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES)
            .services.orEmpty().firstOrNull { it.permission == Manifest.permission.BIND_WALLPAPER } ?: return
        context.startActivity(
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, service.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
