package com.vellafen.app

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.AppDelegate
import unnamed.AppHolder
import unnamed.AppModule
import unnamed.DaggerAppComponent

/** What the Application does for the code under test: the app component in AppHolder. */
fun holdApp(app: Application) {
    AppHolder.baseAppComponent = DaggerAppComponent.create(AppModule(AppDelegate(app)))
}

/** Runs the main looper until [done] holds, while other threads work; fails after 10 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}
