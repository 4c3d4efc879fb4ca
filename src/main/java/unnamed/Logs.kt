package unnamed

/** The news and lock screen logs. */
object Logs {
    val log: Logger2.ScopedLogger = Logger2.scoped("newsFeed")

    /** The unlock styles' log. */
    val unLog: Logger2.ScopedLogger = Logger2.scoped("unlock")
}
