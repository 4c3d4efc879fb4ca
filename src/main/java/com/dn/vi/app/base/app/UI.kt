/*
 * Each read goes to the system Resources' display metrics, so no app context is needed.
 */
package com.dn.vi.app.base.app

import android.content.res.Resources

/** The screen's size in pixels. */
object UI {
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
}
