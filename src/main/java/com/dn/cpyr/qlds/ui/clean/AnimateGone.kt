package com.dn.cpyr.qlds.ui.clean

import android.view.View

/**
 * Fades the view out and leaves it gone, or makes it visible and fades it in.
 */
fun View.bindAnimateGone(gone: Boolean) {
    animate().cancel()
    if (gone) {
        animate().alpha(0f).withEndAction { visibility = View.GONE }
    } else {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f)
    }
}
