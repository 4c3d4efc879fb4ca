package lib.app.feature.common.remote.locktype

/** The lock screen's types: "news" (the news/battery screen) or "card". */
object LockTypes {
    data class LockType(private val type: String, private val priority: Int) {
        fun type(): String = type
        fun priority(): Int = priority
    }
}
