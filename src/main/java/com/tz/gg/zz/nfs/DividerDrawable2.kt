package com.tz.gg.zz.nfs

import android.graphics.drawable.ColorDrawable

/** A one-pixel line of [color] between list rows. */
class DividerDrawable2(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight() = 1
}
