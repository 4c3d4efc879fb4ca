package unnamed

/** The online config's main tabs, in order; a tab's type is "1" fun, "2" activity, "3" video or "4" news. */
data class TabCtl(val tab1: Tab? = null, val tab2: Tab? = null, val tab3: Tab? = null, val tab4: Tab? = null) {
    data class Tab(val type: String)
}
