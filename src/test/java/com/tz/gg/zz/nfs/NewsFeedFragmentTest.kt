/*
 * Checks NewsFeedFragment in a bare activity. Its MultiTypeDiffAdapter gets the news items plus an
 * AdFeed row at NewsFeedViewModel.AD_POSITION, and once its view is gone its LiveData has no
 * observers. takeTheNewsAdCached is shared with the lock screen test, which also shows the news
 * feed, so that the ad cache is left as each test expects.
 */
package com.tz.gg.zz.nfs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.vellafen.app.R
import com.vellafen.apiimpllib.ad.manager.cache.AdCacheManager
import com.vellafen.apiimpllib.ad.manager.config.AdConfigManager
import com.vellafen.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.NewsItem

/** A shown ad caches the next of its type for any position: take it, so later tests load their own. */
fun takeTheNewsAdCached() {
    // Looks up the ad type of the news position in the loaded config; the !! fails if the config
    // or the position is missing.
    val type = AdConfigManager.getInstance().adConfig!!.getAdDataByName(NewsFeedViewModel.AD_POSITION_NAME)!!.type
    // Polls until the cache returns an ad of that type, for at most ten seconds.
    waitFor { AdCacheManager.getInstance().get(type) != null }
}

@RunWith(RobolectricTestRunner::class)
class NewsFeedFragmentTest {

    /**
     * Runs after each test here, since each one shows the news ad.
     */
    @After
    fun takeTheCachedAd() = takeTheNewsAdCached()

    @Test
    fun feedShowsTheNewsWithTheAdRowAtItsPosition() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NewsFeedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.feedList
        val adapter = list.adapter as MultiTypeDiffAdapter
        // The AdFeed arrives after the news, so its presence marks the list as complete.
        waitFor { adapter.items.any { it is AdFeed } }

        val items = adapter.items
        // Eleven rows in all, one of them the AdFeed.
        assertEquals(11, items.size)
        assertEquals("News 0 of 1022", (items[0] as NewsItem).title)
        assertTrue(items[NewsFeedViewModel.AD_POSITION] is AdFeed)
        // Without a window no layout pass runs, so the list is measured at exactly 1080 × 4000 and
        // laid out by hand to create its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals("News 0 of 1022", list.getChildAt(0).findViewById<TextView>(R.id.newsTitle)!!.text.toString())
        val adRow = list.findViewHolderForAdapterPosition(NewsFeedViewModel.AD_POSITION)!!.itemView as ViewGroup
        // The ad row's card is added later than the row itself.
        waitFor { adRow.childCount > 0 }
        assertEquals("Ad news_landing", adRow.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun aFeedWhoseViewIsGoneNoLongerObservesItsNews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NewsFeedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = fragment.binding.feedList.adapter as MultiTypeDiffAdapter
        waitFor { adapter.items.any { it is AdFeed } }
        // Detaching destroys the view but keeps the fragment, so the ViewModel fetched below is
        // the same instance the view observed.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        val vm = ViewModelProvider(fragment).get(NewsFeedViewModel::class.java)
        // Observers bound to the view's lifecycle are removed along with it.
        assertFalse(vm.feeds.hasObservers())
        assertFalse(vm.adsInsertPosition.hasObservers())
    }
}
