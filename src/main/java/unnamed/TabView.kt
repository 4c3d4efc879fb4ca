/*
 * Exposes the tab strip, the pager and one optional TabEntity per tab type, and receives callbacks
 * for selection and for the end of loading.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** The screen that shows the main tabs of com.tz.gg.kits.newtabs.TabsPresenter. */
interface TabView {
    val tabLayout: TabLayout
    val viewPager: ViewPager

    val tabEntityByFun: TabEntity?
    val tabEntityByActivity: TabEntity?
    val tabEntityByVideo: TabEntity?
    val tabEntityByNews: TabEntity?

    fun onSelectTab(position: Int, entity: TabEntity?)

    /**
     * Returns the entities to show, so an implementation can drop or reorder them.
     */
    fun onInterceptCreateTabEntity(list: List<TabEntity>): Iterable<TabEntity>

    fun onLoadTabsFinish()
}
