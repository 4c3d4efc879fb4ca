package unnamed

/** The result of an ad api call: [result] when [isSuccess], else [msg]. */
class AdResponse<T>(val isSuccess: Boolean, val result: T?, val msg: String?)

object ResultSupplier {
    fun <T> success(result: T): AdResponse<T> = AdResponse(true, result, null)

    fun <T> failed(msg: String? = null): AdResponse<T> = AdResponse(false, null, msg)
}
