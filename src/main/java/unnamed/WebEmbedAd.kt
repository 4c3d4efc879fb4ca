/*
 * Embeds a native ad slot inside a WebView page and adds an ad box below the view. Construction
 * registers a JS bridge named java_obj. It then moves the web view into a vertical wrapper whose
 * lower FrameLayout goes to the callback. After the page loads, onPageFinished runs the script
 * from new360EmbedWeb, which reports the slot's page position through the bridge. close removes
 * the slot again.
 */
package unnamed

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import io.reactivex.rxjava3.functions.BiConsumer
import java.io.Closeable

class WebEmbedAd(private val webView: WebView, private val onDisplayAdCallback: AdDisplayCallback) : Closeable {

    private val jsEnv: JsRunner
    /**
     * This is lateinit, so it must be set, as new360EmbedWeb does, before onPageFinished runs.
     */
    private lateinit var jsCode: String
    /**
     * Height in pixels, passed to the script as the placeholder div's CSS height; for example, 128
     * gives a 128px slot.
     */
    var performAdHeight = 128

    /**
     * Forwards the bridge's view and position string to the display callback.
     */
    private val onJsInnerContainerCallback = BiConsumer<WebView, String> { view, point -> onDisplayAdCallback.accept(view, point) }

    private lateinit var bottomAdBox: FrameLayout

    init {
        jsEnv = JsRunner(webView)
        val jsBridge = JsBridge(onJsInnerContainerCallback)
        webView.addJavascriptInterface(jsBridge, "java_obj")
        jsBridge.onWebViewAttached(webView)
        attachWebViewToAdLayout()
    }

    /**
     * Wraps the web view in a vertical layout with an ad box below it.
     */
    private fun attachWebViewToAdLayout() {
        val viewParams = webView.layoutParams
        // The web view must already have a ViewGroup parent. Its original layout params are reused
        // for the wrapper, so the wrapper takes its old slot.
        val viewParent = webView.parent as ViewGroup
        viewParent.removeView(webView)

        val layout = LinearLayout(viewParent.context)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(webView, LinearLayout.LayoutParams(viewParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Weight 1 lets the web view fill whatever height the wrap-content ad box leaves free.
            weight = 1F
        })
        val adContainer = FrameLayout(viewParent.context)
        val adParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adContainer.layoutParams = adParams
        layout.addView(adContainer, adParams)
        bottomAdBox = adContainer
        viewParent.addView(layout, viewParams)
        // Posted to the parent's queue, so the callback runs later on the UI thread, after the
        // wrapper is attached.
        viewParent.post { onDisplayAdCallback.onBottomAdAccept(adContainer) }
    }

    override fun close() {
        removeAdPlaceHolder()
    }

    fun onPageFinished(webView: WebView?, url: String?) {
        AdLogHub.log.i("on embed page finished. wall call js")
        AdLogHub.log.i("call js on: $url")
        jsEnv.runFunc(jsCode, JsLiteral.valueOf(performAdHeight.toString()))
    }

    fun removeAdPlaceHolder() {
        // Deletes the placeholder div by id if the page still has it; a missing element is
        // ignored.
        jsEnv.runFunc("""function(eleId) {
    var container = document.getElementById(eleId);
    if (container) {
        container.parentElement.removeChild(container);
    }
}""", JsLiteral.valueOf("adph-ads"))
    }

    companion object {

        @JvmStatic
        fun new360EmbedWeb(webView: WebView, onDisplayAd: AdDisplayCallback): WebEmbedAd {
            val adIns = WebEmbedAd(webView, onDisplayAd)
            // If the placeholder already exists, the script only reports its position, so it never
            // inserts a second one. A page without an article element gets no slot.
            adIns.jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
            return adIns
        }

    }

}
