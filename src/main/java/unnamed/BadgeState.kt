package unnamed

/** A tab's badge: a red point, or a number (0 hides it). */
data class BadgeState(val isRedPoint: Boolean, val number: Int = 0)
