/*
 * Boots the app under Robolectric as a device would and captures its first screen. The router
 * tables are loaded first, then the splash activity is built and set up, and the main looper is
 * drained so work posted during startup runs. The decor view's visible texts are then printed
 * depth-first, and the view is drawn into a bitmap saved as a PNG.
 */
package com.vellafen.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a device would (the Application, then the launcher activity), prints the texts on the screen
 * and writes it to target/start.png. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    @Test
    fun start() {
        ARouterRobolectric.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling runs the messages the activity posted during setup, so the printed texts and the
        // picture show the screen after them, not half-built.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        printTexts(screen)
        // The bitmap takes the decor view's laid-out size: with the w360dp-h640dp-xhdpi qualifiers
        // (density 2) the display is 720 by 1280 pixels.
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(shot))
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${screen.width}x${screen.height} -> target/start.png")
    }

    private fun printTexts(view: View) {
        // isShown is false for any view under a hidden parent, so a hidden subtree is skipped as a
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
