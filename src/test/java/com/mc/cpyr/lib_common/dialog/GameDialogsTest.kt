/*
 * Shows the gold award dialog through GameDialogControl over a plain activity. One test doubles
 * the award by watching the video up to its close control; it expects the positive button result
 * and twice the gold. The other takes the network away and expects the control to add no dialog
 * and never call back.
 */
package com.mc.cpyr.lib_common.dialog

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vellafen.apilib.ad.AdApi
import com.vellafen.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkMonitor

@RunWith(RobolectricTestRunner::class)
class GameDialogsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun openAScreen() {
        // Waits before building the activity, so the ad config is present when the dialogs are
        // shown.
        waitFor { AdApi.getInstance().adConfigLiveData.value != null }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the string;
     * null if none matches.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun watchingTheDoubleVideoToItsRewardDoublesTheAward() {
        val results = mutableListOf<Int>()
        val dialog = GameGoldAwardDialog.newInstance(1.5f)
        GameDialogControl(activity).showDialog(dialog, activity.supportFragmentManager, GameGoldAwardDialog.TAG) { results += it }
        waitFor { dialog.view != null }
        val binding = dialog.binding
        binding.dialSucDoubleBtn.performClick()
        val content = activity.window.decorView
        // The video's close control is found by its visible text anywhere under the window.
        waitFor { findText(content, "close") != null }
        findText(content, "close")!!.performClick()
        waitFor { results.isNotEmpty() }
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), results)
        // 1.5 doubled to 3.0 after the video.
        assertEquals("3.0", binding.dialSucMyGoldNumTv.text.toString())
    }

    @Test
    fun dialogsAreRefusedAfterTheNetworkCheckFails() {
        val app = RuntimeEnvironment.getApplication()
        // No active network, so the monitor's check reports no connection.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val control = GameDialogControl(activity)
        waitFor { !NetworkMonitor.INSTANCE.isNetwork() } // its network check, run by WorkManager, failed
        var called = false
        control.showDialog(GameGoldAwardDialog.newInstance(1f), activity.supportFragmentManager, GameGoldAwardDialog.TAG) { called = true }
        shadowOf(Looper.getMainLooper()).idle()
        // No fragment under the tag and no callback: the refusal is silent.
        assertNull(activity.supportFragmentManager.findFragmentByTag(GameGoldAwardDialog.TAG))
        assertFalse(called)
    }
}
