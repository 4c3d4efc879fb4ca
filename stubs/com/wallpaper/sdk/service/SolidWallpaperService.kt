/*
 * Repaints the surface with COLOR on each surface change and each return to view.
 */
package com.wallpaper.sdk.service

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/** Stand-in for the wallpaper SDK's live wallpaper: the whole screen in one solid colour. */
class SolidWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = object : Engine() {
        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = draw(holder)

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) draw(surfaceHolder)
        }

        private fun draw(holder: SurfaceHolder) {
            val canvas = holder.lockCanvas() ?: return
            canvas.drawColor(COLOR)
            holder.unlockCanvasAndPost(canvas)
        }
    }

    companion object {
        const val COLOR = 0xFF1E88E5.toInt()
    }
}
