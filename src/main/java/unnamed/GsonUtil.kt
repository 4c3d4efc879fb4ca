package unnamed

/** JSON through the app component's Gson. */
object GsonUtil {
    private val gson get() = AppHolder.INSTANCE.appComponent.gson

    /** The object that [json] holds; null for an empty or null [json]. */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    fun toJson(any: Any): String = gson.toJson(any)
}
