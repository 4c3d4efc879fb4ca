package unnamed

/** The news and lock screen logs. */
object Logs {
    val log: AppLogger.ScopedLogger = AppLogger.scoped("newsFeed")

    /** The unlock styles' log. */
    val unLog: AppLogger.ScopedLogger = AppLogger.scoped("unlock")

    /** The lock screen's log. */
    val lockLog: AppLogger.ScopedLogger = AppLogger.scoped("lockScreen")
}
