/*
 * Checks that full-screen pages opened through FragmentRouter place their first row below the
 * action bar, not under it. For each route, a bare FragmentActivity asks the router to open the
 * page, and the intent it started is replayed into a real FullScreenContainActivity. The looper is
 * then drained, and the row's on-screen top is compared with the bar's bottom edge.
 */
package com.vellafen.datalib.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FragmentRouter

@RunWith(RobolectricTestRunner::class)
class FullScreenContainActivityTest {

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null
     * when no view in the tree matches.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * getLocationOnScreen fills [x, y], so index 1 is the view's top in screen pixels.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    @Test
    fun theFirstRowOfAboutAndOfTheSettingsShowsBelowTheActionBar() {
        for ((path, firstRow) in listOf("/sense/about" to "当前版本", "/sps/sense/settings" to "锁屏资讯")) {
            val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            FragmentRouter.startFullFragment(opener, path)
            val page = Robolectric.buildActivity(FullScreenContainActivity::class.java, shadowOf(opener).nextStartedActivity)
                .setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val bar = page.findViewById<View>(androidx.appcompat.R.id.action_bar)!!
            // The path is the failure message, so a failure names the route. The !! fails the test
            // when the row's text is nowhere on screen.
            assertTrue(path, bar.isShown && top(findText(page.window.decorView, firstRow)!!) >= top(bar) + bar.height)
        }
    }
}
