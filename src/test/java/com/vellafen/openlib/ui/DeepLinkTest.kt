package com.vellafen.openlib.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_phrase.ui.PhraseActivity
import com.vellafen.apilib.ad.AdApi
import com.vellafen.module.wifi.WifiInitializer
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
        AppInitializer.getInstance(app).initializeComponent(WifiInitializer::class.java) // the app's store, as App Startup does
        shadowOf(app).checkActivities(false)
        waitFor { AdApi.getInstance().adConfigLiveData.value != null }
    }

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    /** Opens [uri] as the system does: the activity whose intent filter takes it. */
    private fun openLink(uri: String): DeepLinkActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        val found = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(DeepLinkActivity::class.java.name, found.name)
        intent.setClassName(app, found.name)
        return Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
    }

    private fun View.findText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).findText(text)?.let { found -> return found } }
        return null
    }

    @Test
    fun splashLinkShowsTheSplashAdThenOpensTheIdiomGameUnlocked() {
        val link = openLink("vellafen://app/splash/phrase")
        assertTrue(link.isFinishing)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SecondSplashPage::class.java.name, started.component!!.className)

        val splash = Robolectric.buildActivity(SecondSplashPage::class.java, started).setup().get()
        waitFor { splash.window.decorView.findText("Ad splash") != null }
        assertNull(shadowOf(splash).nextStartedActivity)

        splash.window.decorView.findText("close")!!.performClick()
        waitFor { splash.isFinishing }
        val target = shadowOf(splash).nextStartedActivity
        assertEquals(PhraseActivity::class.java.name, target.component!!.className)
        assertTrue(target.getBooleanExtra("isUnlock", false))

        VideoAdEventTracker.INSTANCE.source = Source.SUSPENSE // its start value: an earlier test may have set another
        val game = Robolectric.buildActivity(PhraseActivity::class.java, target).setup().get()
        val grid = game.findViewById<RecyclerView>(R.id.phrase_recycler)!!
        val answers = game.findViewById<RecyclerView>(R.id.phrase_answer_recycler)!!
        waitFor { grid.childCount == 16 && answers.childCount == 4 }
        assertEquals(Source.UNLOCK, VideoAdEventTracker.INSTANCE.source)
    }

    @Test
    fun awakenLinkShowsTheAwakenAdThenOpensTheIdiomGame() {
        openLink("vellafen://app/awaken/phrase")
        val splash = Robolectric.buildActivity(SecondSplashPage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val dialog = { splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        waitFor { dialog()?.window?.decorView?.findText("close") != null }
        dialog()!!.window!!.decorView.findText("close")!!.performClick()
        waitFor { splash.isFinishing }
        val target = shadowOf(splash).nextStartedActivity
        assertEquals(PhraseActivity::class.java.name, target.component!!.className)
        assertTrue(target.getBooleanExtra("isUnlock", false))
    }

    @Test
    fun linkToNoPageClosesAndOpensNothing() {
        val link: Activity = openLink("vellafen://app/nothing")
        assertTrue(link.isFinishing)
        assertNull(shadowOf(link).nextStartedActivity)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
