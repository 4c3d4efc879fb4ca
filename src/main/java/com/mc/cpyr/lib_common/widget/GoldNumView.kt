/*
 * A text view whose only addition is setGoldNum, which shows Float.toString of the amount, so 1.5f
 * appears as 1.5.
 */
package com.mc.cpyr.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Shows a gold amount. */
class GoldNumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setGoldNum(num: Float) {
        text = num.toString()
    }
}
