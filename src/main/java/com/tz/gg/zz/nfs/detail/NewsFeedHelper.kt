package com.tz.gg.zz.nfs.detail

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.NewsItemBase
import unnamed.PipeRoutes

/** Opens news items. */
object NewsFeedHelper {
    /** Opens [feed]'s page in the web page; an item with no page opens nothing. */
    @JvmStatic
    fun newsFeedClick(activity: Activity, feed: NewsItemBase) {
        if (feed.outsideUrl.isEmpty()) return
        ARouter.getInstance().build(PipeRoutes.PAGE_WEB)
            .withString("webUrl", feed.outsideUrl)
            .withString("title", feed.title.toString())
            .navigation(activity)
    }
}
