package unnamed

data class AttemptResult<out T>(val value: T?, val error: Throwable?) {

    /**
     * Success depends only on error, so a successful result may still hold a null value.
     */
    val hasValue: Boolean
        get() = error == null
    val isError: Boolean
        get() = error != null

    // A failed result is passed on unchanged; otherwise f's result or its exception is wrapped
    @Suppress("UNCHECKED_CAST")
    fun <R> then(f: (T) -> R): AttemptResult<R> {
        return if (error != null) {
            this as AttemptResult<R>
        } else {
            var result: R? = null
            var failure: Throwable? = null
            try {
                // The unchecked cast passes a null value straight to f.
                result = f(this.value as T)
            } catch (e: Throwable) {
                failure = e
            }
            AttemptResult(result, failure)
        }
    }
}
