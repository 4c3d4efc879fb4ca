package com.tz.gg.kits.newtabs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vellafen.app.R

/**
 * A main tab's view: its title and a badge (a number or a red point).
 */
class TabChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val title: TextView by lazy { findViewById<TextView>(R.id.tabTitle)!! }
    private val badge: TextView by lazy { findViewById<TextView>(R.id.tabBadge)!! }

    fun setTitle(text: CharSequence) {
        title.text = text
    }

    /** Shows the number, or hides the badge for 0 or less. */
    fun setBadge(number: Int) {
        badge.text = if (number > 0) number.toString() else ""
        badge.visibility = if (number > 0) View.VISIBLE else View.GONE
    }

    /** Shows or hides a red point. */
    fun setBadge(isShow: Boolean) {
        badge.text = ""
        badge.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
