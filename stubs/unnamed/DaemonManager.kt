package unnamed

/**
 * Stand-in for the vendor's keep-alive daemon SDK, which is not part of this app: no daemon runs, so it reports
 * no version and an empty dump.
 */
class DaemonManager private constructor() {
    val version: String = "--"

    fun dump(): String = "no daemon"

    companion object {
        private val instance = DaemonManager()

        @JvmStatic
        fun getInstance(): DaemonManager = instance
    }
}
