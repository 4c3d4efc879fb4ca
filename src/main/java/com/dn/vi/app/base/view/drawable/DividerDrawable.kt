package com.dn.vi.app.base.view.drawable

import android.graphics.drawable.ColorDrawable

/** A one-colour line [height] pixels high, for list dividers. */
class DividerDrawable(private val height: Int) : ColorDrawable() {
    override fun getIntrinsicHeight(): Int = height
}
