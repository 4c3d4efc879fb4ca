package unnamed

/** The Toutiao news content's online settings: the SDK's ids and the news widget's ad code ids. */
data class ToutiaoConfigData(
    val appId: String? = null,
    val code: String? = null,
    val appKey: String? = null,
    val relatedMsg: String? = null,
    val listMsg: String? = null,
    val newsTop: String? = null,
    val newsBase: String? = null,
    val videoBack: String? = null,
    val videoBase: String? = null
)
