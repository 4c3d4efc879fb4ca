package com.dn.cpyr.qlds.view.drawable

import android.graphics.Rect
import kotlin.random.Random

/**
 * The bubbles of the cleaner's home screen: each [Bubble] moves from its start to its end
 * [BubbleProperty] after [Bubble.delay] ms, [Bubble.repeatCount] more times.
 */
class BubbleDrawable {

    /** Makes one bubble inside the drawable's bounds. */
    interface BubbleCreator {
        fun createBubble(bound: Rect, random: Random): Bubble
    }

    enum class BubbleMode { HOVER }

    class BubbleProperty {
        var centerX = 0f
        var centerY = 0f
        var color = 0
        var radius = 0f
        var alpha = 0f
    }

    class Bubble {
        var mode = BubbleMode.HOVER
        val startProperty = BubbleProperty()
        val endProperty = BubbleProperty()
        var delay = 0L
        var repeatCount = 0
    }
}
