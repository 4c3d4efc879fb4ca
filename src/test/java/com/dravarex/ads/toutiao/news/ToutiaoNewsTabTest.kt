/*
 * Opens the main screen, finds its third tab titled with the news string, selects it, and waits
 * until the news feed fragment's list holds 11 items.
 */
package com.dravarex.ads.toutiao.news

import android.os.Looper
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.tz.gg.zz.nfs.NewsFeedFragment
import com.tz.gg.zz.nfs.takeTheNewsAdCached
import com.vellafen.app.MainActivity
import com.vellafen.app.R
import com.vellafen.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToutiaoNewsTabTest {

    @After
    fun takeTheCachedAd() = takeTheNewsAdCached()

    @Test
    fun newsTabShowsTheContentSdksNewsList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.mainTabs)!!
        waitFor { tabs.tabCount == 3 }
        // Index 2 is the third tab, present once the count has reached 3.
        val newsTab = tabs.getTabAt(2)!!
        assertEquals(main.getString(R.string.tab_news), newsTab.customView!!.findViewById<TextView>(R.id.tabTitle)!!.text)
        newsTab.select()
        // Idling lets the work posted by the selection run before the news fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val news = main.supportFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
        waitFor { news.binding.feedList.adapter!!.itemCount == 11 }
    }
}
