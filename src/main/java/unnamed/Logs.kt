package unnamed

/** The news and lock screen logs. */
object Logs {
    val log: VLog.ScopedLogger = VLog.scoped("newsFeed")

    /** The unlock styles' log. */
    val unLog: VLog.ScopedLogger = VLog.scoped("unlock")

    /** The lock screen's log. */
    val lockLog: VLog.ScopedLogger = VLog.scoped("lockScreen")
}
