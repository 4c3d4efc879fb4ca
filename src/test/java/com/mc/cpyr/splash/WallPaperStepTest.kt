package com.mc.cpyr.splash

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.splash.view.fragment.WallPaperFragment
import com.vellafen.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallPaperStepTest {

    @Test
    fun stepReportsBackAndRemovesItself() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val step = ARouter.getInstance().build("/splash/sense/wallpaper").navigation() as WallPaperFragment
        val results = mutableListOf<Int>()
        step.showDialog(activity.supportFragmentManager, "wallpaper").subscribe { results += it }

        waitFor { activity.supportFragmentManager.findFragmentByTag("wallpaper") == null && results.isNotEmpty() }
        assertEquals(listOf(-2), results)
        assertNull(step.view)
    }
}
