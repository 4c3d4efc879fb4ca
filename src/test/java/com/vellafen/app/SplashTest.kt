package com.vellafen.app

import android.os.Looper
import android.view.View
import android.widget.TextView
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

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun loadRoutes() = ARouterRobolectric.init(RuntimeEnvironment.getApplication())

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    private fun start(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    @Test
    fun firstStartShowsTheAgreementAndAgreeingGoesOnForGood() {
        val first = start()
        val hint = first.findViewById<TextView>(R.id.tv_hint3)!!.text.toString()
        assertTrue(hint.endsWith("用户协议和隐私政策"))
        // the agreement asks for its permissions as it shows; the main screen waits for the agree
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(first).nextStartedActivity.action)
        assertNull(shadowOf(first).nextStartedActivity)

        first.findViewById<View>(R.id.btn_agree)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        val later = start()
        assertNull(later.findViewById<View>(R.id.btn_agree))
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }
}
