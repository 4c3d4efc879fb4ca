package unnamed

/** The app's own ads (api ads, source 4) by position, from the online config. */
class XyxConfig(private val ads: Map<String, AdData>) {
    private val log = VLog.scoped("ad:xyx")

    fun find(position: String): AdMeta? = ads[position]?.let { ad ->
        AdMeta(4, position, "", position, "api").apply { obj = ad }
    }

    /** Notes that [adData] was shown (the exposure report of the maker's server is not part of this app). */
    fun exposureShow(adData: AdData) {
        log.i("exposure ${adData.title}")
    }
}
