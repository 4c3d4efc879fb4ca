package unnamed

/** The ads module's scoped logs, by source. */
object AdLogs {
    val toutiaoLog: Logger2.ScopedLogger
        get() = AdsModuleConfig.INSTANCE.toutiaoLog
}
