package com.tz.gg.pipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** A spacer as tall as the status bar, so that a page drawn under it keeps its content below. */
class AutoInsetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var inset = 0

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            inset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            requestLayout()
            insets
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), inset)
    }
}
