package unnamed

import kotlin.reflect.KClass

/**
 * Cast as [T], or throw [ClassCastException].
 */
@SinceKotlin("1.4")
fun <T : Any> KClass<T>.cast(any: Any?): T {
    // Null is never an instance, so null always throws.
    if (!isInstance(any)) throw ClassCastException("Value cannot be cast to ${qualifiedName}")
    @Suppress("UNCHECKED_CAST")
    return any as T
}

/**
 * Cast as [T] or null if cannot.
 */
@SinceKotlin("1.4")
fun <T : Any> KClass<T>.safeCast(any: Any?): T? {
    // Null input returns null.
    @Suppress("UNCHECKED_CAST")
    return if (isInstance(any)) any as T else null
}
