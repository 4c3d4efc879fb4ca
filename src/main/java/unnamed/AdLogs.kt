package unnamed

/** The ads module's scoped logs, by source. */
object AdLogs {
    val toutiaoLog: VLog.ScopedLogger
        get() = AdsModuleConfig.INSTANCE.toutiaoLog
}
