package unnamed

/**
 * The app's in-memory store: pages hand objects to the next page under a key (a fragment under "Contain:Fragment"
 * for the full-screen container, a cached ad under "adCache").
 */
class AppStore {
    private val values = HashMap<String, Any>()

    @Synchronized
    fun put(key: String, value: Any) {
        values[key] = value
    }

    @Synchronized
    fun get(key: String): Any? = values[key]

    /** Takes the value out, so it is handed on once. */
    @Synchronized
    fun remove(key: String): Any? = values.remove(key)

    companion object {
        @JvmStatic
        fun getInstance(): AppStore = AppStoreHolder.getInstance()
    }
}
