package com.tz.gg.kits.deeplink

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Turns a deep link's page name ("phrase" or "/phrase") into the route of the page it opens, or "" when it names none.
 */
class DeepLinkDispatchProxy private constructor() {
    private val routes = mapOf(
        "phrase" to "/phrase/main",
        "scratchers" to "/scratchers/pages/main",
        "lottery" to "/lottery/fmt/dial"
    )

    /** The pages that are fragments: they open full screen in the container activity. */
    private val fragmentPages = setOf("/lottery/fmt/dial")

    fun dispatch(path: String, callback: (String) -> Unit) {
        callback(routes[path.trim('/')].orEmpty())
    }

    /** The postcard that opens [route]. */
    fun build(route: String): Postcard = if (route in fragmentPages) {
        ARouter.getInstance().build("/data/activity/empty/fullscreen").withString("fragment", route)
    } else {
        ARouter.getInstance().build(route)
    }

    companion object {
        val instance by lazy { DeepLinkDispatchProxy() }
    }
}
