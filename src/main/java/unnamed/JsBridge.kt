package unnamed

import android.webkit.JavascriptInterface
import android.webkit.WebView
import io.reactivex.rxjava3.functions.BiConsumer

/** The page's `java_obj`: the page's displayNativeAd(point) reaches [onDisplayAd] on the main thread. */
class JsBridge(private val onDisplayAd: BiConsumer<WebView, String>) {
    private var webView: WebView? = null

    fun onWebViewAttached(webView: WebView) {
        this.webView = webView
    }

    @JavascriptInterface
    fun displayNativeAd(point: String) {
        val view = webView ?: return
        view.post { onDisplayAd.accept(view, point) }
    }
}

/** Runs JavaScript functions in a web view's page. */
class JsRunner(private val webView: WebView) {
    /** Calls the function source [jsFunctionSource] with [args]. */
    fun runFunc(jsFunctionSource: String, vararg args: JsLiteral) {
        val script = "(${jsFunctionSource})(${args.joinToString(",") { it.code }});"
        webView.post { webView.evaluateJavascript(script, null) }
    }
}

/** A value as JavaScript source. */
class JsLiteral private constructor(val code: String) {
    companion object {
        /** [value] as a JavaScript string. */
        @JvmStatic
        fun valueOf(value: String): JsLiteral = JsLiteral(
            "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\""
        )
    }
}

/** Where an embedded page's ads go: the placeholder in the page ([accept]) and the box below it. */
interface AdDisplayCallback : BiConsumer<WebView, String> {
    fun onBottomAdAccept(container: android.widget.FrameLayout)
}

object AdLogHub {
    val log: VLog.ScopedLogger = VLog.scoped("ad:web")
}
