/*
 * Opens the app's deep links the way the system does and follows each activity they start.
 * openLink resolves a browsable VIEW intent through the package manager, checks that it lands on
 * DeepLinkActivity, and builds that activity. The tests then replay each started intent into the
 * next real activity: the splash page, its ad, then the idiom game. Before each test the routes
 * are loaded, Robolectric's check that a started activity exists is turned off, and the test waits
 * until the ad config is present; routes are reset after each test.
 */
package com.vellafen.openlib.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilavan.core.kinetic.api.CoreManager
import com.brilavan.core.kinetic.config.ADConfig
import com.vellafen.apiimpllib.ad.manager.config.AdConfigManager
import com.vellafen.openlib.ui.ad.AdDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_phrase.ui.PhraseActivity
import com.vellafen.apilib.ad.AdApi
import com.vellafen.app.ARouterRobolectric
import com.vellafen.app.R
import com.vellafen.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.VideoAdEventTracker

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun loadRoutes() {
        ARouterRobolectric.init(app)
        // With the check off, starting an intent that resolves to no activity does not throw.
        shadowOf(app).checkActivities(false)
        // The flows below read ad positions from this config, so each test waits until the live
        // data holds a value.
        waitFor { AdApi.getInstance().adConfigLiveData.value != null }
    }

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    /** Opens [uri] as the system does: the activity whose intent filter takes it. */
    private fun openLink(uri: String): DeepLinkActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The !! fails the test when no manifest intent filter accepts the link.
        val found = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(DeepLinkActivity::class.java.name, found.name)
        // The intent gets the resolved class as its explicit component, matching the activity that
        // will be built from it.
        intent.setClassName(app, found.name)
        return Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
    }

    private fun View.findText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        // Depth-first; the non-local return leaves forEach as soon as one child's subtree finds a
        // match.
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).findText(text)?.let { found -> return found } }
        return null
    }

    @Test
    fun splashLinkShowsTheSplashAdThenOpensTheIdiomGameUnlocked() {
        val link = openLink("vellafen://app/splash/phrase")
        // The link activity finishes at once and hands off to SecondSplashPage rather than showing
        // anything itself.
        assertTrue(link.isFinishing)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SecondSplashPage::class.java.name, started.component!!.className)

        val splash = Robolectric.buildActivity(SecondSplashPage::class.java, started).setup().get()
        waitFor { splash.window.decorView.findText("Ad splash") != null }
        // Nothing may be started while the splash ad is still showing.
        assertNull(shadowOf(splash).nextStartedActivity)

        splash.window.decorView.findText("close")!!.performClick()
        waitFor { splash.isFinishing }
        val target = shadowOf(splash).nextStartedActivity
        assertEquals(PhraseActivity::class.java.name, target.component!!.className)
        // Closing the ad makes the splash page finish and start PhraseActivity with isUnlock set.
        assertTrue(target.getBooleanExtra("isUnlock", false))

        VideoAdEventTracker.INSTANCE.source = Source.SUSPENSE // its start value: an earlier test may have set another
        val game = Robolectric.buildActivity(PhraseActivity::class.java, target).setup().get()
        val grid = game.findViewById<RecyclerView>(R.id.phrase_recycler)!!
        val answers = game.findViewById<RecyclerView>(R.id.phrase_answer_recycler)!!
        // The game counts as ready when its grid shows 16 cells and the answer row shows 4.
        waitFor { grid.childCount == 16 && answers.childCount == 4 }
        assertEquals(Source.UNLOCK, VideoAdEventTracker.INSTANCE.source)
    }

    /** Opens the awaken link's splash page; [closeAd] closes the ad in its dialog, if one shows. */
    private fun awakenLinkOpensItsPageUnlocked(closeAd: ((View) -> Unit)?) {
        openLink("vellafen://app/awaken/phrase")
        val splash = Robolectric.buildActivity(SecondSplashPage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A lambda, so each call looks the fragment up again and gets null once the dialog is
        // gone.
        val dialog = { splash.supportFragmentManager.findFragmentByTag("AdDialogFragment") as AdDialogFragment? }
        // With no closer, the flow is expected to finish without the test closing any dialog.
        if (closeAd != null) {
            waitFor { dialog()?.view != null }
            closeAd(dialog()!!.requireView())
        }
        waitFor { splash.isFinishing }
        assertNull(dialog())
        val target = shadowOf(splash).nextStartedActivity
        assertEquals(PhraseActivity::class.java.name, target.component!!.className)
        assertTrue(target.getBooleanExtra("isUnlock", false))
    }

    @Test
    fun awakenLinkShowsTheAdDialogThenOpensItsPageOnTheAdsClose() = awakenLinkOpensItsPageUnlocked { view ->
        waitFor { view.findText("Ad game_awaken") != null }
        view.findViewById<View>(R.id.close)!!.performClick()
    }

    @Test
    fun awakenLinkOpensItsPageWhenThePositionHasNoAd() {
        val positions = CoreManager.getInstance().adConfig.positionList
        // Renaming the game_awaken position removes its ad data from the loaded config. The
        // original entry is restored in finally and the config reloaded, so later tests see the ad
        // again.
        val at = positions.indexOfFirst { it.name == "game_awaken" }
        val awaken = positions[at]
        // Reloads the ad config, then waits until whether game_awaken has ad data matches has.
        val reloadConfig = { has: Boolean ->
            AdConfigManager.getInstance().loadAdConfig()
            waitFor { (AdConfigManager.getInstance().adConfig?.getAdDataByName("game_awaken") != null) == has }
        }
        positions[at] = ADConfig.Position("game_awaken_unset", awaken.type, awaken.strategy)
        try {
            reloadConfig(false)
            awakenLinkOpensItsPageUnlocked(null)
        } finally {
            positions[at] = awaken
            reloadConfig(true)
        }
    }

    @Test
    fun linkToNoPageClosesAndOpensNothing() {
        val link: Activity = openLink("vellafen://app/nothing")
        assertTrue(link.isFinishing)
        // An unknown path finishes the link activity and starts nothing, checked on both the
        // activity's shadow and the application's.
        assertNull(shadowOf(link).nextStartedActivity)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
