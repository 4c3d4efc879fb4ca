package unnamed

/**
 * One ad position as a source serves it: [source] picks the component (`/adcomp/ads/<source>`; 1 toutiao, 2 gdt,
 * 4 api, 7 waterfall), [placeCode] is the source's own slot id, [type] the ad's kind ("splash", "native_splash", "msg").
 */
open class AdMeta(
    val source: Int,
    val sid: String,
    val placeCode: String,
    name: String,
    val type: String
) {
    var positionName: String = name

    /** 1 the default layout, 2 the second one; set from the request. */
    var adStyle: Int = 0
    var adTemplate: Taggable? = null

    /** The source's own ad object, e.g. the api ad's [AdData]. */
    var obj: Any? = null
    val timeUsage = TimeUsage()

    class TimeUsage {
        var loadedCost: Long = 0
        var exposedCost: Long = 0
    }

    override fun toString(): String = "AdMeta(source=$source, sid=$sid, placeCode=$placeCode, position=$positionName, type=$type)"
}
