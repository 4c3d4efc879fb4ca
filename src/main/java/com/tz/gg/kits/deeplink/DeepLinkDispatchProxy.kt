package com.tz.gg.kits.deeplink

/**
 * Turns a deep link's page name ("phrase" or "/phrase") into the route of the page it opens, or "" when it names none.
 */
class DeepLinkDispatchProxy private constructor() {
    private val routes = mapOf(
        "phrase" to "/phrase/main",
        "scratchers" to "/scratchers/pages/main"
    )

    fun dispatch(path: String, callback: (String) -> Unit) {
        callback(routes[path.trim('/')].orEmpty())
    }

    companion object {
        val instance by lazy { DeepLinkDispatchProxy() }
    }
}
