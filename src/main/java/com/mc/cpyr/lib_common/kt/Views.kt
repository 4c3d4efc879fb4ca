/*
 * Adds two view extensions: one attaches a vertical divider decoration to a RecyclerView, and the
 * other runs a zoom animation on a view, tied to a lifecycle owner.
 */
package com.mc.cpyr.lib_common.kt

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dn.vi.app.base.view.drawable.DividerDrawable
import com.mc.cpyr.lib_common.utils.anim.AnimType
import unnamed.AnimProvider

fun RecyclerView.addVerticalDividerLine(
    color: Int = 0xfff3f3f3.toInt()
) {
    val decoration = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
    val drawable = DividerDrawable(2)
    drawable.setColor(color)
    decoration.setDrawable(drawable)
    this.addItemDecoration(decoration)
}

fun View.addZoomAnim(
    lifecycleOwner: LifecycleOwner,
    startScale: Float = 1f,
    endScale: Float = 1.1f
) {
    // The duration is 1000 and the values are start, end, start, so the view scales out and back
    // to startScale; the empty block leaves the status LiveData without observers.
    AnimProvider().getAnim(
        lifecycleOwner,
        AnimType.ZOOM
    ) {

    }.start(this, 1000, startScale, endScale, startScale)
}
