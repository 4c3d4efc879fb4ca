package com.mc.cpyr.module_lottery

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardSucDialog
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.vellafen.apilib.ad.AdApi
import com.vellafen.app.R
import com.vellafen.app.waitFor
import com.vellafen.datalib.ui.FullScreenContainActivity
import com.vellafen.openlib.ui.DeepLinkActivity
import java.time.Duration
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
import unnamed.AnimStatus
import unnamed.LotteryData
import unnamed.RotationAnimation

@RunWith(RobolectricTestRunner::class)
class LotteryTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity
    private lateinit var page: LotteryFragment

    /** Opens vellafen://app/lottery as the system would, then the page that the link starts. */
    @Before
    fun openTheLink() {
        waitFor { AdApi.getInstance().adConfigLiveData.value != null }
        // The intent's categories must all appear in a filter for it to match, so only filters
        // that accept BROWSABLE links resolve it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("vellafen://app/lottery")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Makes the link explicit for the activity the manifest resolves it to.
        link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        val started = shadowOf(app).nextStartedActivity
        // The deep link activity forwards to the full-screen container, which hosts the lottery
        // page.
        assertEquals(FullScreenContainActivity::class.java.name, started.component!!.className)
        activity = Robolectric.buildActivity(FullScreenContainActivity::class.java, started).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is LotteryFragment } }
        page = activity.supportFragmentManager.fragments.first { it is LotteryFragment } as LotteryFragment
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    /** Taps the pointer and lets the dial turn to its end. */
    private fun spin() {
        page.binding.lotteryInc.lotteryPointerIv.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    }

    /** Waits for the award dialog and closes it without its video; returns its amount. */
    private fun closeAward(): Float {
        waitFor { (fragment(GameGoldAwardDialog.TAG) as? GameGoldAwardDialog)?.view != null }
        val dialog = fragment(GameGoldAwardDialog.TAG) as GameGoldAwardDialog
        dialog.binding.dialSucClose.performClick()
        // !== compares identity, so the wait also ends if another dialog takes the tag.
        waitFor { fragment(GameGoldAwardDialog.TAG) !== dialog }
        return dialog.gNum
    }

    @Test
    fun aRotationStartedAgainBeforeItsEndReportsTheEndOfBoth() {
        val ends = mutableListOf<AnimStatus>()
        // The lambda gets the status LiveData; only End statuses are collected.
        val rotation = RotationAnimation(activity) { it.observeForever { status -> if (status is AnimStatus.End) ends += status } }
        val dial = View(activity)
        rotation.start(dial, 1000, 0f, 360f)
        rotation.start(dial, 1000, 0f, 360f) // before the first one's end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Restarting before the end must still report an End for the first rotation, so two in
        // all.
        assertEquals(2, ends.size)
    }

    private fun gold() = page.binding.lotteryAllGoldTv.text.toString()

    private fun task(row: Int): Pair<String, TextView> {
        val list = page.binding.lotteryAwardRv
        // Measure with spec 0 (unspecified) and lay out at 720 by 1000, so the RecyclerView
        // creates its rows; getChildAt then counts from the top row.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1000)
        val item = list.getChildAt(row)
        val button = item.findViewById<TextView>(R.id.lottery_small_red_packet_btn)!!
        return item.findViewById<TextView>(R.id.lottery_small_red_packet_title)!!.text.toString() to button
    }

    @Test
    fun aSpinEndsOnTheDrawnPrizeAndAwardsTheDrawnMoney() {
        assertEquals("我的红包：0.00元", gold())
        spin()
        // Turns the dial's final rotation into one of 8 sectors of 45 degrees, counted the other
        // way round. For a rotation of 3690: 3690 % 360 = 90, 360 - 90 = 270, and 270 / 45 = 6,
        // which is sector 6. A multiple of 360 gives 360 % 360 = 0, which is sector 0.
        val sector = Math.round(((360 - page.binding.lotteryInc.lotteryDialIv.rotation % 360) % 360) / 45f) % 8
        assertEquals(LotteryData.prizes.indexOf(page.randomAward), sector)
        val money = closeAward()
        // The award lies between 0.1 and 0.99 and is added to a balance that started at 0.00.
        assertTrue(money in 0.1f..0.99f)
        assertEquals(String.format("我的红包：%.2f元", money), gold())
        val (title, button) = task(0)
        // The first task counts spins: one of five done, so its button is disabled.
        assertEquals("1元奖励 1/5", title)
        assertEquals("未完成", button.text.toString())
        assertFalse(button.isEnabled)
    }

    @Test
    fun theDoubledAwardShowsTheRedPacketAndCountsTwice() {
        spin()
        waitFor { (fragment(GameGoldAwardDialog.TAG) as? GameGoldAwardDialog)?.view != null }
        val dialog = fragment(GameGoldAwardDialog.TAG) as GameGoldAwardDialog
        dialog.binding.dialSucDoubleBtn.performClick()
        waitFor { findText(activity.window.decorView, "close") != null }
        findText(activity.window.decorView, "close")!!.performClick()
        waitFor { fragment("GameRedPacketAwardSucDialog")?.view != null }
        (fragment("GameRedPacketAwardSucDialog") as GameRedPacketAwardSucDialog).binding.redPacketSucBtn.performClick()
        waitFor { fragment("GameRedPacketAwardSucDialog") == null }
        // The red packet dialog's button credits twice the dialog's amount.
        assertEquals(String.format("我的红包：%.2f元", dialog.gNum * 2), gold())
    }

    @Test
    fun theFifthSpinPlaysTheVideoFirstAndFillsTheFirstTask() {
        var total = 0f
        // Four ordinary spins, each closed without the video.
        repeat(4) { spin(); total += closeAward() }
        spin()
        waitFor { findText(activity.window.decorView, "close") != null }
        // On the fifth spin the video comes first: there is no gold dialog until the video is
        // closed.
        assertNull(fragment(GameGoldAwardDialog.TAG))
        findText(activity.window.decorView, "close")!!.performClick()
        total += closeAward()
        assertEquals(0, page.videoAwardNum)

        val (title, button) = task(0)
        assertEquals("1元奖励 5/5", title)
        assertEquals("去完成", button.text.toString())
        assertTrue(button.isEnabled)
        button.performClick()
        waitFor { fragment("GameRedPacketAwardSucDialog")?.view != null }
        // The task's 1 is added to the five spins' awards.
        assertEquals(String.format("我的红包：%.2f元", total + 1), gold())
        val (_, done) = task(0)
        assertEquals("已完成", done.text.toString())
        assertFalse(done.isEnabled)
    }

    @Test
    fun inAutoModeClosingTheAwardSpinsAgain() {
        page.binding.lotteryAutoCb.performClick()
        spin()
        closeAward()
        // 2/5 right after one spin: closing the award already started and counted the next one.
        assertEquals("1元奖励 2/5", task(0).first)
        // Four more seconds for the spin started on closing to stop and show its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitFor { (fragment(GameGoldAwardDialog.TAG) as? GameGoldAwardDialog)?.view != null }
    }
}
