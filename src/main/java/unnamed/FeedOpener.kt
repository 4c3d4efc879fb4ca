package unnamed

import android.view.View

/** Opens a news item's content. */
interface FeedOpener {
    fun openFeedContent(feed: NewsItemBase, view: View?)
}
