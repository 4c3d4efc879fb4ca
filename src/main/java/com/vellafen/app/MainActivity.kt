/*
 * The main screen hands its tabs to a TabsPresenter and acts as the presenter's TabView, supplying
 * the tab strip, the pager and four fixed tab entities. Its callbacks keep every tab the presenter
 * builds and do nothing on selection or when loading ends.
 */
package com.vellafen.app

import androidx.viewpager.widget.ViewPager
import com.dn.vi.app.base.app.ViActivity
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtabs.TabsPresenter
import unnamed.TabEntity
import unnamed.TabView

/**
 * The main screen: the tabs of the online config, through [TabsPresenter].
 */
class MainActivity : ViActivity(), TabView {

    /**
     * The view is looked up again on each read, and the !! throws if the current layout has no
     * such id, so this only works after setContentView.
     */
    override val tabLayout: TabLayout
        get() = findViewById<TabLayout>(R.id.mainTabs)!!

    override val viewPager: ViewPager
        get() = findViewById<ViewPager>(R.id.mainPager)!!

    /**
     * These are lazy because getString needs the activity's resources, which are not ready when
     * the fields would otherwise be initialized.
     */
    override val tabEntityByFun by lazy { TabEntity("1", getString(R.string.tab_fun)) }
    override val tabEntityByActivity by lazy { TabEntity("2", getString(R.string.tab_activity)) }
    override val tabEntityByVideo by lazy { TabEntity("3", getString(R.string.tab_video)) }
    override val tabEntityByNews by lazy { TabEntity("4", getString(R.string.tab_news)) }

    /**
     * The layout is set before the presenter starts, because the tabLayout and viewPager getters
     * look their views up in it.
     */
    override fun initLayout() {
        setContentView(R.layout.app_activity_main)
        TabsPresenter(this, this).init()
    }

    override fun onSelectTab(position: Int, entity: TabEntity?) {}

    /**
     * The list comes back unchanged, so every tab entity the presenter built is shown.
     */
    override fun onInterceptCreateTabEntity(list: List<TabEntity>): Iterable<TabEntity> = list

    override fun onLoadTabsFinish() {}
}
