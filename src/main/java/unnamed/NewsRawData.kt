package unnamed

/** A news item as the news source gives it. */
data class NewsRawData(
    val title: String,
    val date: String,
    val from: String,
    val url: String?,
    val images: List<String>? = null,
    val js: String? = null,
    val cType: String? = null
)
