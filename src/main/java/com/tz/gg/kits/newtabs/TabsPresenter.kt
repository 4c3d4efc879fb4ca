/*
 * Builds the tab bar from the four tab slots in the online config and keeps it current. Each
 * slot's type is mapped to a TabEntity supplied by the TabView, and TabsHelper filters the list
 * asynchronously. The result is installed into the pager adapter and the TabLayout, and the
 * fragments' badge LiveData is forwarded to the tab child views. init must run first: initData
 * registers the sources that trigger reloads, and setupViewPagerAndTabs attaches the adapter and
 * the selection listeners. Badge calls address tabs by their index in pagerAdapter.list.
 */
package com.tz.gg.kits.newtabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dn.vi.app.base.app.ViActivity
import com.google.android.material.tabs.TabLayout
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.kits.newtabs.widget.TabsPagerAdapter
import unnamed.BadgeProvider
import unnamed.BadgeState
import unnamed.Logger
import unnamed.TabCtl.Tab
import unnamed.TabEntity
import unnamed.TabView

class TabsPresenter(private val activity: ViActivity, private val tabView: TabView) {

    companion object {
        const val TAG = "TabsPresenter"
    }

    /**
     * The four slots hold the snapshot taken by the last buildTabEntities call; initData compares
     * incoming config against them to skip rebuilding when nothing changed.
     */
    @Volatile
    private var mTab1: Tab? = null

    @Volatile
    private var mTab2: Tab? = null

    @Volatile
    private var mTab3: Tab? = null

    @Volatile
    private var mTab4: Tab? = null

    // 懒加载
    private val mPagerAdapter = lazy {
        TabsPagerAdapter(activity.supportFragmentManager)
    }

    private val pagerAdapter: TabsPagerAdapter
        get() {
            return mPagerAdapter.value
        }

    /**
     * Merges the config and audit sources; the Boolean carries no meaning, since any value set
     * here triggers a reload.
     */
    private val mTabLiveData = MediatorLiveData<Boolean>()

    /**
     * removeObservers runs before observe so repeated reloads do not stack observers on the same
     * fragment's LiveData. A red point takes precedence over the badge number.
     */
    private fun observeBadge(position: Int, fragment: Fragment) {
        if (fragment is BadgeProvider) {
            val liveData = fragment.getBadgeLiveData()
            liveData.removeObservers(activity)
            liveData.observe(activity, object: Observer<BadgeState> {
                override fun onChanged(badge: BadgeState) {
                    if (badge.isRedPoint) {
                        setBadge(position, true)
                    } else {
                        setBadge(position, badge.number)
                    }
                }
            })
        }
    }

    /**
     * The index in the loaded list is used as the tab position for that fragment's badge.
     */
    private fun observeFragmentBadges(list: List<TabEntity>) {
        val count = list.size
        for (i in 0 until count) {
            list[i].fragment?.also {
                observeBadge(i, it)
            }
        }
    }

    private val mPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        // Mirrors a swipe onto the tab strip. The isSelected check skips tabs that already match,
        // so selecting does not fire again for a tab that is already selected.
        override fun onPageSelected(position: Int) {
            if (tabView.tabLayout.tabCount > position) {
                val tab = tabView.tabLayout.getTabAt(position)
                if (tab?.isSelected == false) {
                    tab.select()
                }
            }
        }
    }

    private val mTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        // A tab tap moves the pager without animation, then passes the entity at that position to
        // the view. The entity is null before the first load.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val position = tab.position
            tabView.viewPager.setCurrentItem(position, false)
            tabView.onSelectTab(position, pagerAdapter.list?.get(position))
        }

    }


    /**
     * Maps type "1".."4" to the view's entities; any other type, or a null slot, yields null. The
     * fragment observer is created once and cached on the entity. If creation returns null, the
     * slot is dropped.
     */
    private fun findTabEntity(tab: Tab?): TabEntity? {
        tab ?: return null
        var tabEntity: TabEntity? = null
        when(tab.type) {
            "1" -> {
                tabEntity = tabView.tabEntityByFun
            }
            "2" -> {
                tabEntity = tabView.tabEntityByActivity
            }
            "3" -> {
                tabEntity = tabView.tabEntityByVideo
            }
            "4" -> {
                tabEntity = tabView.tabEntityByNews
            }
        }
        if (tabEntity != null) {
            if (null == tabEntity.fragmentObserver) {
                tabEntity.fragmentObserver = TabsHelper.createFragment(activity, tab)
            }
            if (null == tabEntity.fragmentObserver) {
                tabEntity = null
            }
        }
        return tabEntity
    }

    /**
     * 构建tab
     */
    private fun buildTabEntities(): List<TabEntity> {
        // Slots are kept in the order tab1 to tab4, and unmatched ones are skipped. For example,
        // if tab2 has an unknown type, the list holds three entities in the order tab1, tab3,
        // tab4.
        val list = mutableListOf<TabEntity>()
        val tabs = mutableListOf<Tab?>()
        mTab1 = OnlineConfig.olData?.tabCtl?.tab1
        mTab2 = OnlineConfig.olData?.tabCtl?.tab2
        mTab3 = OnlineConfig.olData?.tabCtl?.tab3
        mTab4 = OnlineConfig.olData?.tabCtl?.tab4
        tabs.add(mTab1)
        tabs.add(mTab2)
        tabs.add(mTab3)
        tabs.add(mTab4)
        for (item in tabs) {
            val tabEntity = findTabEntity(item)
            if (tabEntity != null) {
                list.add(tabEntity)
            }
        }
        // After the view's interception, an empty list falls back to the fun entity, so at least
        // one tab exists whenever that entity is available.
        return tabView.onInterceptCreateTabEntity(list).toMutableList().apply {
            if (this.isEmpty()) {
                val value = tabView.tabEntityByFun
                if (value != null) {
                    add(value)
                }
            }
        }
    }

    private fun setupViewPagerAndTabs() {
        tabView.viewPager.addOnPageChangeListener(mPageChangeListener)
        with(tabView.viewPager) {
            addOnPageChangeListener(mPageChangeListener)
            adapter = pagerAdapter
        }
        tabView.tabLayout.addOnTabSelectedListener(mTabSelectedListener)
    }

    /**
     * initData must run before the listeners and adapter are attached.
     */
    fun init() {
        initData()
        setupViewPagerAndTabs()
    }

    fun initData() {
        mTabLiveData.addSource(OnlineConfig.liveConf) {
            Logger.i(TAG, "initData: OnlineConfig.liveConf:$it")
            // A rebuild is skipped only when the config is non-null, tabs are already loaded and
            // all four slots equal the snapshot; a first emission or a null config always reloads.
            if (it != null && pagerAdapter.list != null) {
                if (mTab1 == it?.tabCtl?.tab1
                    && mTab2 == it?.tabCtl?.tab2
                    && mTab3 == it?.tabCtl?.tab3
                    && mTab4 == it?.tabCtl?.tab4) {
                    Logger.i(TAG, "initData: liveConf.observe data is same")
                    return@addSource
                }
            }
            mTabLiveData.value = true
        }
        mTabLiveData.addSource(AppProxy.mmConfigLiveData) {
            Logger.i(TAG, "initData: AppProxy.mmConfigLiveData:$it audit:${it?.get("audit")}")
            // Any non-null "audit" entry triggers a reload, whatever its value.
            if (it?.get("audit") != null) {
                mTabLiveData.value = true
            }
        }
        mTabLiveData.observe(activity, object : Observer<Boolean?> {
            override fun onChanged(changed: Boolean?) {
                Logger.i(TAG, "initData: mTabLiveData:$changed")
                // Reloads while keeping the pager's current index.
                loadValidTabList(tabView.viewPager.currentItem)
            }
        })
    }

    fun loadValidTabList(position: Int) {
        Logger.i(TAG, "loadValidTabList: position:$position")
        TabsHelper.loadValidTabList(activity, buildTabEntities()) {
            Logger.i(TAG, "loadValidTabList finish")
            it.forEach { item ->
                Logger.i(TAG, "loadValidTabList finish: item:$item")
            }
            // The adapter list is replaced before the tabs are rebuilt, so onTabSelected, if it
            // fires while tabs are added, reads the new list.
            pagerAdapter.list = it
            tabView.tabLayout.removeAllTabs()
            TabsHelper.addTabChildView(activity, tabView.tabLayout, it)
            tabView.onLoadTabsFinish()
            tabView.viewPager.setCurrentItem(position, false)
            observeFragmentBadges(it)
        }
    }

    fun setBadge(position: Int, number: Int) {
        TabsHelper.getTabChildView(tabView.tabLayout, position)?.setBadge(number)
    }

    /**
     * Applies the badge to every position whose entity has the given type. Before the first load
     * the list is null and nothing happens.
     */
    fun setBadge(type: String, number: Int) {
        pagerAdapter.list?.let {
            for (i in 0 until it.size) {
                if (type == it[i].type) {
                    setBadge(i, number)
                }
            }
        }
    }

    fun setBadge(position: Int, isShow: Boolean) {
        Logger.i(TAG, "setBadge: position:$position isShow:$isShow")
        TabsHelper.getTabChildView(tabView.tabLayout, position)?.setBadge(isShow)
    }

    fun setBadge(type: String, isShow: Boolean) {
        Logger.i(TAG, "setBadge: type:$type isShow:$isShow")
        pagerAdapter.list?.let {
            for (i in 0 until it.size) {
                if (type == it[i].type) {
                    setBadge(i, isShow)
                }
            }
        }
    }

}
