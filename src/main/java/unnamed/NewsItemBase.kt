package unnamed

/**
 * One row of a news list, known by [id]: a news item, or an ad row among the news.
 */
abstract class NewsItemBase(val id: String) {
    open val medias: List<AdViewBinder>
        get() = emptyList()
    open val title: CharSequence
        get() = ""
    open val content: CharSequence
        get() = ""
    open val date: CharSequence
        get() = ""
    open val from: CharSequence
        get() = ""
    open val extJs: String
        get() = ""
    open val extType: String
        get() = ""

    /** The page that shows the whole item. */
    open val outsideUrl: String
        get() = ""
}
