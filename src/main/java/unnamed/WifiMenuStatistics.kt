package unnamed

import lib.sense.core.stat.EventTracker

object WifiMenuStatistics {
    /** A menu item opened from the home's menu ([isHome]) or from a network's menu. */
    @JvmStatic
    fun menuClick(item: MenuItemBase, isHome: Boolean) =
        EventTracker.log("wifi_menu_click", mapOf("type" to item.type.toString(), "home" to isHome.toString()))
}
