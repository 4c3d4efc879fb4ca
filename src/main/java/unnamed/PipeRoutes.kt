/*
 * Collects ARouter path strings for services and pages. getSrv looks a service up by its path and
 * hands it back as the caller's type. joinPath glues path pieces together.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

object PipeRoutes {
    const val SEPARATOR = "/"

    const val SRV_DOWNLOADER = "/extsrv/downloader"

    const val SRV_ANALYSE_UMENG = "/analyseum/umeng"
    const val SRV_ANALYSE_REYUN = "/analysery/reyun"
    const val SRV_ANALYSE_GDT = "/analysegdt/gdt"
    const val SRV_ANALYSE_TOUTIAO = "/analysett/toutiao"

    const val SRV_WEBVIEW_INTERRUPT = "/pipeext/web/interrupt"

    const val SRV_H5PLAY = "/h5/play"
    const val SRV_LOCKSCREEN = "/locks/locker"
    const val SRV_KUAISHOU = "/kuaishouv/video"
    const val SRV_TOUTIAO_NEWS = "/toutiaonews/news"

    const val PAGE_CONTAINER = "/base/page/container"
    const val PAGE_FULLSCREEN_CONTAINER = "/app/page/fullscreen/container"
    const val PAGE_WEB = "/pipe/page/web"

    /**
     * Because T is erased, as? T checks nothing at runtime, so the result is null only when
     * navigation returns null.
     */
    fun <T> getSrv(router: String): T? {
        val service = ARouter.getInstance().build(router).navigation()
        return service as? T
    }

    /**
     * Concatenates the parts without inserting separators, skipping empty parts and dropping one
     * trailing slash from each, so joinPath("/a/", "b/") gives "/ab".
     */
    fun joinPath(vararg paths: String): String {
        if (paths.isEmpty()) {
            return ""
        }

        val sb = StringBuilder()
        for (part in paths) {
            if (part.isNullOrEmpty()) {
                continue
            }

            // drop a single trailing separator, but keep a lone "/"
            if (part.endsWith(SEPARATOR) && part.length > 1) {
                sb.append(part.subSequence(0, part.length - 1))
            } else {
                sb.append(part)
            }
        }
        return sb.toString()
    }
}
