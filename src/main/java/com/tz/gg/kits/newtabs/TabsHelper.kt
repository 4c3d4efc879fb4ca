package com.tz.gg.kits.newtabs

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtabs.widget.TabChildView
import com.vellafen.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import unnamed.NewsWrapper
import unnamed.TabCtl.Tab
import unnamed.TabEntity

/**
 * Makes the main tabs' pages and tab views.
 */
object TabsHelper {

    /** The page route of each tab type. */
    private val pagePaths = mapOf(
        "1" to "/wifi/fragment/home",
        "2" to "/cornucopia/fmt/unlock",
        "3" to "/kuaishouv/video",
        "4" to "/toutiaonews/news"
    )

    /**
     * Where the tab's page comes from: its route, opened when the tab list loads; a news service's page once it is
     * ready. Empty when the route gives no page; null for a type with no page.
     */
    fun createFragment(activity: ViActivity, tab: Tab): Observable<Fragment>? {
        val path = pagePaths[tab.type] ?: return null
        return Observable.defer {
            when (val page = ARouter.getInstance().build(path).navigation(activity)) {
                is Fragment -> Observable.just(page)
                is NewsWrapper -> page.rxGetContentFragment().onErrorComplete()
                else -> Observable.empty()
            }
        }
    }

    /** Loads each tab's page and hands on, on the main thread, the tabs that have one. */
    fun loadValidTabList(activity: ViActivity, list: List<TabEntity>, done: (List<TabEntity>) -> Unit) {
        Observable.fromIterable(list)
            .concatMapMaybe { entity ->
                val page = entity.fragment?.let { Observable.just(it) } ?: entity.fragmentObserver ?: Observable.empty()
                page.firstElement().map {
                    entity.fragment = it
                    entity
                }
            }
            .compose(activity.bindUntilDestroy())
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { valid -> done(valid) }
    }

    fun addTabChildView(activity: ViActivity, tabLayout: TabLayout, list: List<TabEntity>) {
        val inflater = LayoutInflater.from(activity)
        for (entity in list) {
            val view = inflater.inflate(R.layout.tabs_item_tab, tabLayout, false) as TabChildView
            view.setTitle(entity.title)
            tabLayout.addTab(tabLayout.newTab().setCustomView(view))
        }
    }

    fun getTabChildView(tabLayout: TabLayout, position: Int): TabChildView? {
        return tabLayout.getTabAt(position)?.customView as? TabChildView
    }
}
