/*
 * Keeps a 10×10 grid of covered cells. Every touch event marks each cell whose centre lies within
 * the brush radius of the touch point. When at least 60 percent of the cells are marked, it sets
 * isOpened and calls onOpened. onDraw paints grey over the unmarked cells and paints nothing once
 * the card is open.
 */
package com.mc.cpyr.module_scratchers.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The cover of a scratch card, a grid of cells that a finger scratches away; once [OPEN_PART] of them are gone the
 * whole cover goes and [onOpened] runs, once.
 */
class ScratchCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Row-major: cell (row, col) sits at row * GRID + col.
     */
    private val scratched = BooleanArray(GRID * GRID)
    private val cover = Paint().apply { color = 0xFF9E9E9E.toInt() }
    /**
     * The brush radius in pixels: 16dp, e.g. 48px on a density-3 screen.
     */
    private val brush = 16 * resources.displayMetrics.density

    var isOpened = false
        private set

    var onOpened: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Still returns true while ignoring input, so the view keeps the gesture; a zero size
        // would give zero-wide cells.
        if (isOpened || width == 0 || height == 0) return true
        val cellW = width.toFloat() / GRID
        val cellH = height.toFloat() / GRID
        for (row in 0 until GRID) for (col in 0 until GRID) {
            val dx = (col + 0.5f) * cellW - event.x
            val dy = (row + 0.5f) * cellH - event.y
            // Squared distances avoid a square root: on a 300px-wide view cellW is 30, so column
            // 0's centre is at x 15 and a touch at x 40 reaches it with a 48px brush.
            if (dx * dx + dy * dy <= brush * brush) scratched[row * GRID + col] = true
        }
        // The isOpened check at the top makes this run at most once per view.
        if (scratched.count { it } >= OPEN_PART * scratched.size) {
            isOpened = true
            onOpened?.invoke()
        }
        // Redraws after each touch so newly scratched cells vanish, and the whole cover goes once
        // opened.
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (isOpened) return
        val cellW = width.toFloat() / GRID
        val cellH = height.toFloat() / GRID
        for (row in 0 until GRID) for (col in 0 until GRID) {
            if (!scratched[row * GRID + col]) canvas.drawRect(col * cellW, row * cellH, (col + 1) * cellW, (row + 1) * cellH, cover)
        }
    }

    companion object {
        private const val GRID = 10
        private const val OPEN_PART = 0.6f
    }
}
