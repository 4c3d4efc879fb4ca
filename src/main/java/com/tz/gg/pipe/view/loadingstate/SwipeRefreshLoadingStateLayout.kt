/*
 * Adds an error message to SwipeRefreshLayout. error() stops the spinner and stores the message,
 * which dispatchDraw paints centred over the children. Starting a refresh clears it, whether in
 * code through setRefreshing(true) or by the user's pull through the wrapped listener.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellafen.app.R

/**
 * A pull-to-refresh layout that can show a load error over its (empty) content until the next refresh.
 */
class SwipeRefreshLoadingStateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // 14sp, scaled with the user's font size.
        textSize = 14 * resources.displayMetrics.scaledDensity
        color = 0xFF999999.toInt()
    }

    /** The error shown, or null. */
    var errorText: String? = null
        private set

    fun error() {
        // Stops first: setRefreshing(false) keeps the error, so the message set next stays.
        isRefreshing = false
        errorText = context.getString(R.string.nf_load_error)
        invalidate()
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Only starting a refresh clears; stopping leaves any error in place.
        if (refreshing) clearError()
        super.setRefreshing(refreshing)
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        // Wraps the listener so a pull clears the error before the caller's listener runs; a null
        // listener still clears.
        super.setOnRefreshListener {
            clearError()
            listener?.onRefresh()
        }
    }

    private fun clearError() {
        errorText = null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so it sits on top; the y is the text's baseline, so it rests
        // just above the middle.
        errorText?.let { canvas.drawText(it, width / 2f, height / 2f, paint) }
    }
}
