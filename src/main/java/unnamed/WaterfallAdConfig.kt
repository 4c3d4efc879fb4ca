/*
 * Holds a flat list of ad entries, each with a name, type and strategy, and answers lookups over
 * it. The find methods return the first matching entry or null, and the list methods return
 * distinct values in first-seen order.
 */
package unnamed

data class WaterfallAdConfig(
    val list: List<AdData>
) {
    fun getAdDataByName(name: String): AdData? =
        list.find {
            it.name == name
        }

    fun getDataByStrategy(strategy: String): AdData? =
        list.find {
            it.strategy == strategy
        }

    fun getDataByType(type: String): AdData? =
        list.find {
            it.type == type
        }

    fun getNameList(): List<String> =
        list.map { it.name }.toSet().toList()

    fun getNameListByStrategy(strategy: String): List<String> {
        // Matching is exact, so an unknown strategy yields an empty list.
        return list.filter {
            it.strategy == strategy
        }.map {
            it.name
        }.toSet().toList()
    }

    fun getStrategyList(): List<String> =
        list.map { it.strategy }.toSet().toList()

    fun getTypeList(): List<String> =
        list.map { it.type }.toSet().toList()

    // Native ads are the entries whose type is "msg".
    fun isNativeAd(name: String): Boolean = getAdDataByName(name)?.type == "msg"

    override fun toString(): String = "AdConfig(list=$list)"

    /** One position of the waterfall configuration. */
    data class AdData(val name: String, val type: String, val strategy: String)
}
