/*
 * Shows a countdown of whole seconds. start shows the full count and reports the start, then a
 * posted runnable lowers the count once a second until it reaches zero and reports the finish.
 * Detaching from the window cancels the pending tick.
 */
package com.tz.gg.zz.ww.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Shows the seconds left, counting down once a second from [setCountDownTime] after [start]. */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface CountdownListener {
        fun onCountDownFinished()

        fun onStartCountDown()
    }

    /**
     * The count start uses; it is 5 unless setCountDownTime changed it.
     */
    private var seconds = 5
    private var left = 0
    private var listener: CountdownListener? = null

    /**
     * With 3 seconds, start shows 3 and the ticks show 2 and 1. The third tick shows 0 and calls
     * onCountDownFinished without posting again.
     */
    private val tick = object : Runnable {
        override fun run() {
            left--
            if (left <= 0) {
                text = "0"
                listener?.onCountDownFinished()
            } else {
                text = left.toString()
                postDelayed(this, 1000)
            }
        }
    }

    fun setCountDownTime(seconds: Int) {
        this.seconds = seconds
    }

    fun setCountdownListener(listener: CountdownListener) {
        this.listener = listener
    }

    fun start() {
        // Drops any pending tick first, so a second start restarts the count instead of running
        // two tick chains.
        removeCallbacks(tick)
        left = seconds
        text = left.toString()
        listener?.onStartCountDown()
        postDelayed(tick, 1000)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
