package unnamed

/** The result of an ad api call: [t] when [isSuccess], else [msg]. */
class AdResponse<T>(val isSuccess: Boolean, val t: T?, val msg: String?)

object ResultSupplier {
    fun <T> success(t: T): AdResponse<T> = AdResponse(true, t, null)

    fun <T> failed(msg: String? = null): AdResponse<T> = AdResponse(false, null, msg)
}
