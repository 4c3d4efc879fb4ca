package unnamed

/**
 * The maker's own event reporting (its server is not part of this app): each report is written to the "core" log.
 */
class CoreAnalyse {
    private val log = VLog.scoped("core")

    /** [showState] 1 shown, 2 clicked, -1 attached, 0 else; [loadState] 1 loaded, 0 else. */
    fun reportADEvent(sid: String, type: String, type2: String, positionName: String, showState: Int, loadState: Int, extra: String) {
        log.d("ad [$positionName] $sid $type/$type2 show:$showState load:$loadState $extra")
    }

    fun nativeOnEvent(event: String) = log.d("event $event")

    fun nativeOnEventLabel(event: String, label: String) = log.d("event $event:$label")

    fun nativeOnEventMap(event: String, map: Map<String, String>) = log.d("event $event $map")
}
