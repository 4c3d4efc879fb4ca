/*
 * Shows the reward dialog over a plain activity. It checks that the reward is added to UserWallet
 * once and shown with three decimals. It also checks that the dialog dismisses itself after five
 * seconds, emitting -2 through rxShow. A recreated activity restores the dialog without adding the
 * reward twice.
 */
package com.example.module_desktop.view

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vellafen.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserWallet
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsVideoShowDialogTest {

    @Test
    fun rewardGoesToTheWalletAndTheDialogClosesItselfAfterFiveSeconds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UserWallet.mySelfMoney = 1f
        val dialog = AdsVideoShowDialog.newInstance(0.5f)
        val ids = mutableListOf<Int>()
        dialog.rxShow(activity.supportFragmentManager, AdsVideoShowDialog.TAG).subscribe { ids += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("0.500元", dialog.requireView().findViewById<TextView>(R.id.textRecNum)!!.text.toString())
        // 1f in the wallet plus the 0.5f reward gives 1.500.
        assertEquals("1.500", dialog.requireView().findViewById<TextView>(R.id.accountMoney)!!.text.toString())
        assertEquals(1.5f, UserWallet.mySelfMoney)

        // At 4.9 s the dialog is still up; the next 200 ms crosses the 5 s mark and it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_900))
        assertTrue(dialog.isAdded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(-2), ids)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aRecreatedDialogDoesNotAddTheRewardAgain() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        UserWallet.mySelfMoney = 1f
        AdsVideoShowDialog.newInstance(0.5f).rxShow(controller.get().supportFragmentManager, AdsVideoShowDialog.TAG).subscribe()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag(AdsVideoShowDialog.TAG) != null)
        // Still 1.5, not 2.0: restoring the dialog does not credit the wallet again.
        assertEquals(1.5f, UserWallet.mySelfMoney)
    }
}
