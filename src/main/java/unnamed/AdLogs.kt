package unnamed

/** The ads module's scoped logs, by source. */
object AdLogs {
    val toutiaoLog: AppLogger.ScopedLogger
        get() = AdsModuleConfig.INSTANCE.toutiaoLog
}
