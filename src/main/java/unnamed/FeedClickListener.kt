package unnamed

import android.view.View

/** Told when a news row is clicked. */
interface FeedClickListener {
    fun onFeedClicked(feed: NewsItemBase, view: View?)
}
