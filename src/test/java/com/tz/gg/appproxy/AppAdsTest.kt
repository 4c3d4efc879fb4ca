/*
 * Checks the AppAds entry points against the app's ad config: a feed ad loaded from an AdMeta, a
 * position loaded through the waterfall, and an unknown position. Each loaded render is bound into
 * an AdContainer around a FrameLayout that is set as the activity's content, and the tests read
 * the card views it adds. The ad state sequence is read back from log lines with the tag "event",
 * which Robolectric's ShadowLog records. The last test reads the MobclickAgent tag the same way.
 */
package com.tz.gg.appproxy

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.WaterfallAdRender
import com.vellafen.app.R
import com.vellafen.app.waitFor
import com.vellafen.apilib.ad.AdApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AdContainer
import unnamed.AdMeta
import unnamed.ErrorRender
import unnamed.FeedAdRender

@RunWith(RobolectricTestRunner::class)
class AppAdsTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var frame: FrameLayout

    @Before
    fun containerOnceTheAppHasItsAdConfig() {
        // AppAds reads the ad config, so each test waits until it has arrived before building the
        // activity.
        waitFor { AdApi.getInstance().adConfigLiveData.value != null }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        frame = FrameLayout(activity)
        activity.setContentView(frame)
    }

    /** The ad states the analytics dispatcher saw for [position], in order. */
    private fun reportedStates(position: String): List<String> =
        ShadowLog.getLogsForTag("event").map { it.msg }.filter { it.startsWith("[$position]") }.map { it.substringAfterLast(':') }

    /**
     * Passes the activity as both the context and the lifecycle owner, and polls until the
     * callback hands over the render.
     */
    private fun loadInto(position: String): AdRender<*> {
        var render: AdRender<*>? = null
        AppAds.loadInto(position, activity, AdContainer(frame), activity) { render = it }
        waitFor { render != null }
        return render!!
    }

    @Test
    fun toutiaoFeedAdLoadsAndShowsItsPlaceholder() {
        val meta = AdMeta(1, "s1", "feed-code", "feed_position", "msg")
        var render: AdRender<*>? = null
        // The render is bound into the frame as soon as it is emitted; the !! fails the test if no
        // render is found for the meta.
        AppAds.loadMetaIfFound(activity, meta)!!.subscribe {
            it.bindInto(AdContainer(frame), activity)
            render = it
        }
        waitFor { render != null }
        assertTrue(render is FeedAdRender)
        val card = frame.getChildAt(0)
        assertEquals("Ad feed-code", card.findViewById<TextView>(R.id.title)!!.text)
        assertEquals(activity.getString(R.string.ads__view_detail), card.findViewById<TextView>(R.id.btn)!!.text)
        // Runs queued main-thread work, so the attach and exposure are reported before the click.
        shadowOf(Looper.getMainLooper()).idle()
        card.findViewById<View>(R.id.btn)!!.performClick()
        // The order matters: a state that is reported twice or out of turn fails this comparison.
        assertEquals(listOf("PREPARE", "LOADED", "ATTACH", "EXPOSED", "CLICKED"), reportedStates("feed_position"))
        assertEquals(AdState.CLICKED, render!!.liveState.value)
    }

    @Test
    fun positionLoadsThroughTheWaterfallIntoItsContainer() {
        val render = loadInto("clean_landing")
        assertTrue(render is WaterfallAdRender)
        val card = frame.getChildAt(0)
        assertEquals("Ad clean_landing", card.findViewById<TextView>(R.id.title)!!.text)
        card.findViewById<View>(R.id.btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("PREPARE", "LOADED", "ATTACH", "EXPOSED", "CLICKED"), reportedStates("clean_landing"))
    }

    @Test
    fun unknownPositionEndsInTheErrorRender() {
        val render = loadInto("no_such_position")
        assertTrue(render is ErrorRender)
        // An unknown position still yields a render, in the ERROR state, and adds nothing to the
        // frame.
        assertEquals(AdState.ERROR, render.liveState.value)
        assertEquals(0, frame.childCount)
    }

    @Test
    fun gameEventReachesUmengThroughTheDispatcher() {
        unnamed.Analytics.stLotteryVideoadShow()
        val events = ShadowLog.getLogsForTag("MobclickAgent").map { it.msg }
        // The event text must carry a brand= field; the full log list serves as the failure
        // message.
        assertTrue(events.toString(), events.any { it.startsWith("event lottery_videoad_show {") && "brand=" in it })
    }
}
