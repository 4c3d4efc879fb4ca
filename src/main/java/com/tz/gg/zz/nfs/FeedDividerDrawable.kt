package com.tz.gg.zz.nfs

import android.graphics.drawable.ColorDrawable

/** A one-pixel line of [color] between the news feed's rows. */
class FeedDividerDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight() = 1
}
