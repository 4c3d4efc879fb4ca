package unnamed

/** The news and lock screen logs. */
object Logs {
    val log: Logger2.ScopedLogger = Logger2.scoped("newsFeed")

    /** The unlock styles' log. */
    val unLog: Logger2.ScopedLogger = Logger2.scoped("unlock")

    /** The lock screen's log. */
    val lockLog: Logger2.ScopedLogger = Logger2.scoped("lockScreen")
}
