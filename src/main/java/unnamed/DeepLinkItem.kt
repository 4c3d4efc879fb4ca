package unnamed

/** A deep link of the online config: its id and model ("1" A, "2" B). */
data class DeepLinkItem(val id: String, val model: String? = null)
