/*
 * Pager adapter over the loaded tab entities. Assigning list tells the pager to refresh. getItem
 * hands out each entity's prepared fragment, and getItemId keys it by its type's hash, so a tab of
 * the same type reuses its fragment's tag. getItemPosition finds a fragment by identity and
 * returns POSITION_NONE when it is gone, so the pager drops it.
 */
package com.tz.gg.kits.newtabs.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import unnamed.TabEntity

/**
 * The main tabs' pages, one per loaded [TabEntity]; a page is kept by its tab's type.
 */
class TabsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var list: List<TabEntity>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = list?.size ?: 0

    /**
     * Needs list set and each entity's fragment already loaded.
     */
    override fun getItem(position: Int): Fragment = list!![position].fragment!!

    override fun getItemId(position: Int): Long = list!![position].type.hashCode().toLong()

    override fun getItemPosition(obj: Any): Int {
        // Identity match, so an equal but different fragment counts as removed.
        val position = list?.indexOfFirst { it.fragment === obj } ?: -1
        return if (position >= 0) position else POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? = list?.get(position)?.title
}
