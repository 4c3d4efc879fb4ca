/*
 * Shows the debug ConsoleFragment in a bare activity, checks its row list and first row, and flips
 * its debug switch.
 */
package com.tz.gg.appproxy.props

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tz.gg.appproxy.Debuger
import com.vellafen.app.R
import com.vellafen.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsoleFragmentTest {

    @After
    fun tearDown() {
        // Debuger.debugOn outlives the test, so it is switched off again for the tests that
        // follow.
        Debuger.debugOn = false
    }

    @Test
    fun listsItsRowsAndTheSwitchSetsDebugMode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val console = ConsoleFragment()
        // showNow commits at once, so the view exists on the next line.
        console.showNow(activity.supportFragmentManager, "console")
        val list = console.requireView().findViewById<RecyclerView>(R.id.list)!!
        // Rows are bound after layout, so the test polls until row 0 has a view holder.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(14, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1. 渠道:", first.findViewById<TextView>(R.id.title)!!.text.toString())
        // The first row's value fills in later than its title, so the test waits for text.
        waitFor { first.findViewById<TextView>(R.id.desc)!!.text.isNotEmpty() }
        assertEquals("default (default)", first.findViewById<TextView>(R.id.desc)!!.text.toString()) // the manifest's channel

        val debugSwitch = console.requireView().findViewById<android.widget.CompoundButton>(R.id.debugSwitch)!!
        debugSwitch.performClick()
        // The switch sets debugOn through the fragment; polling covers any delay before the change
        // lands.
        waitFor { Debuger.debugOn }
        assertTrue(debugSwitch.isChecked)
    }
}
