package com.vellafen.app

import com.dn.vi.app.base.app.BaseApplication
import unnamed.AppDelegate

/**
 * The app's Application: its work is [StartDelegate]'s.
 */
open class App : BaseApplication() {
    override fun createDelegate(): AppDelegate = StartDelegate(this)
}
