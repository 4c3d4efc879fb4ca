/*
 * Drives the scratch-card page end to end under Robolectric. Setup opens the scratchers deep link
 * and closes the splash ad that comes first. It then keeps the resulting activity, its
 * ScratchersFragment and its card view in fields that the tests share. The tests feed synthetic
 * touch drags to the card through scratch(), then read the card's opened flag and the gold award
 * dialog, found by tag in the fragment's child manager. Every step that waits on other threads or
 * posted work goes through waitFor, which idles the main looper until its condition holds.
 */
package com.mc.cpyr.module_scratchers

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.module_scratchers.view.ScratchersActivity
import com.mc.cpyr.module_scratchers.view.ScratchersFragment
import com.mc.cpyr.module_scratchers.widget.ScratchCardView
import com.vellafen.apilib.ad.AdApi
import com.vellafen.app.R
import com.vellafen.app.waitFor
import com.vellafen.openlib.ui.DeepLinkActivity
import com.vellafen.openlib.ui.SecondSplashPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: ScratchersActivity
    private lateinit var page: ScratchersFragment
    private lateinit var card: ScratchCardView

    /**
     * Depth-first search of the view tree for the first TextView whose text equals [text] exactly;
     * it returns null when none matches, and callers poll on that.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Opens vellafen://app/splash/scratchers as the system would, and closes the splash ad it shows first. */
    @Before
    fun openTheLinkThroughTheSplashAd() {
        // The splash ad needs the ad config, so setup waits until the config LiveData holds a
        // value.
        waitFor { AdApi.getInstance().adConfigLiveData.value != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("vellafen://app/splash/scratchers")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Pins the intent to the activity that the package manager resolves for the link, so the
        // built activity receives it as a system-launched view intent.
        link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        // DeepLinkActivity forwards to the splash page; its started intent is read from the
        // application's shadow.
        val splash = Robolectric.buildActivity(SecondSplashPage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { findText(splash.window.decorView, "close") != null }
        findText(splash.window.decorView, "close")!!.performClick()
        waitFor { splash.isFinishing }
        val started = shadowOf(splash).nextStartedActivity
        // The splash passes the link's target on with isUnlock set to true; the test fails here
        // otherwise.
        assertTrue(started.getBooleanExtra("isUnlock", false))
        activity = Robolectric.buildActivity(ScratchersActivity::class.java, started).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is ScratchersFragment } }
        page = activity.supportFragmentManager.fragments.first { it is ScratchersFragment } as ScratchersFragment
        card = page.requireView().findViewById(R.id.scratchers_card)!!
        // A zero width would put every scratch coordinate at zero, so the tests start only after
        // layout.
        waitFor { card.width > 0 }
    }

    /** Drags a finger across the card along [rows] of its height (fractions). */
    private fun scratch(vararg rows: Float) {
        val now = SystemClock.uptimeMillis()
        for (row in rows) for (step in 0..20) {
            val action = if (step == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // Each row is one down at the left edge and twenty moves to the right edge. x = width
            // × step / 20, so step 10 on a 600 px card lands at 300; y is the row's fraction of
            // the height.
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, action, card.width * step / 20f, card.height * row, 0))
        }
    }

    /**
     * Null until the fragment shows the award dialog under its tag.
     */
    private fun award() = page.childFragmentManager.findFragmentByTag(GameGoldAwardDialog.TAG) as? GameGoldAwardDialog

    @Test
    fun aShortScratchLeavesTheCardCovered() {
        scratch(0.5f)
        // Idles the main looper once, so any work posted by the touches runs before the checks.
        waitFor { true }
        assertFalse(card.isOpened)
        assertNull(award())
    }

    @Test
    fun scratchedOpenTheCardAwardsItsMoneyOnceAndTheVideoDoublesIt() {
        // Seven rows 0.15 apart cover the card from top to bottom, enough for it to open.
        scratch(0.05f, 0.2f, 0.35f, 0.5f, 0.65f, 0.8f, 0.95f)
        assertTrue(card.isOpened)
        waitFor { award()?.view != null }
        val dialog = award()!!
        assertEquals(page.money, dialog.gNum)
        // A further scratch after opening must not show a second award dialog, as the count below
        // checks.
        scratch(0.5f)
        waitFor { true }
        assertEquals(1, page.childFragmentManager.fragments.count { it is GameGoldAwardDialog })

        // The double button plays a video ad. Its close text appears in the activity's window, and
        // closing it dismisses the award dialog.
        dialog.binding.dialSucDoubleBtn.performClick()
        waitFor { findText(activity.window.decorView, "close") != null }
        findText(activity.window.decorView, "close")!!.performClick()
        waitFor { award() == null }
        // The dialog's gold number then shows twice the page's money, so 50 becomes "100".
        assertEquals((page.money * 2).toString(), dialog.binding.dialSucMyGoldNumTv.text.toString())
    }
}
