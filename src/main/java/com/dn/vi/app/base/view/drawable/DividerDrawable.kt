package com.dn.vi.app.base.view.drawable

import android.graphics.drawable.ColorDrawable

/** A divider line [size] pixels thick, in the colour given by setColor. */
class DividerDrawable(private val size: Int) : ColorDrawable() {
    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size
}
