package com.tz.gg.pipe.web

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.BaseActivity
import unnamed.PipeRoutes

/**
 * A plain web page: loads the extra "webUrl" under the title "title", following links inside the page.
 */
@Route(path = PipeRoutes.PAGE_WEB)
class WebPageActivity : BaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initLayout() {
        val webView = WebView(this)
        setContentView(webView)
        title = intent.getStringExtra("title") ?: ""
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("webUrl")?.let { webView.loadUrl(it) }
    }
}
