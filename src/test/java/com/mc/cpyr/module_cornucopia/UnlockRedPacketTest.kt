/*
 * Follows the unlock red packet page from its deep link. The link must resolve to
 * UnlockRedPacketActivity, and the page appears with 5 tries left. Opening the award red packet
 * and closing its video shows the open-red-packet dialog and lowers the count to 4.
 */
package com.mc.cpyr.module_cornucopia

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mc.cpyr.module_cornucopia.view.UnlockRedPacketFragment
import com.mc.cpyr.module_cornucopia.view.activity.UnlockRedPacketActivity
import com.mc.cpyr.module_cornucopia.view.dialog.CornucopiaOpenRedPacketDialog
import com.vellafen.apilib.ad.AdApi
import com.vellafen.app.R
import com.vellafen.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.module.app.common.util.AgreementUtils

@RunWith(RobolectricTestRunner::class)
class UnlockRedPacketTest {

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun itsLinkOpensItAndAfterTheSplashTheRedPacketsVideoOpensTheLuckyRedPacket() {
        val app = RuntimeEnvironment.getApplication()
        // The agreement is recorded as accepted before the activity is built.
        AgreementUtils.setAgreed(app)
        waitFor { AdApi.getInstance().adConfigLiveData.value != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("vellafen://cornucopia/unlock?from=test"))
        // Resolution goes through the package manager, so it is the manifest's intent filter for
        // this scheme and host that is checked.
        assertEquals(UnlockRedPacketActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(UnlockRedPacketActivity::class.java, link).setup().get()
        // The fragment comes after the splash, so the test waits for it instead of expecting it at
        // setup.
        waitFor { activity.supportFragmentManager.fragments.any { it is UnlockRedPacketFragment } }
        val page = activity.supportFragmentManager.fragments.first { it is UnlockRedPacketFragment } as UnlockRedPacketFragment
        assertEquals(5, page.left)

        page.requireView().findViewById<View>(R.id.cornucopia_red_packet)!!.performClick()
        // The award dialog is a child fragment of the page, under the tag "award".
        waitFor { page.childFragmentManager.findFragmentByTag("award")?.view != null }
        page.childFragmentManager.findFragmentByTag("award")!!.requireView().findViewById<View>(R.id.AwardRedPacketOpenIv)!!.performClick()
        waitFor { findText(activity.window.decorView, "close") != null }
        findText(activity.window.decorView, "close")!!.performClick()

        waitFor { page.childFragmentManager.findFragmentByTag(CornucopiaOpenRedPacketDialog.TAG)?.view != null }
        // One try used: 5 became 4, both in the field and in the 今日剩余4次 label.
        assertEquals(4, page.left)
        assertEquals("今日剩余4次", page.requireView().findViewById<TextView>(R.id.cornucopia_left)!!.text.toString())
    }
}
