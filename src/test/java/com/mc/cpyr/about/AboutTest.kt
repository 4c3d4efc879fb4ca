/*
 * Tests the about page, reached through its ARouter path, against a local HTTP server that answers
 * the update check and serves the apk. Each test starts the server on a free loopback port and
 * points AppConfig.updateUrl at it. serve registers a fixed body for a path and records every
 * request's query string. The tests cover the version row and its up-to-date check, an offered
 * update that is downloaded and handed to the installer, the installer given a content URI, and
 * the feedback row opening its web page.
 */
package com.mc.cpyr.about

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.liulishuo.okdownload.OkDownloadProvider
import com.sun.net.httpserver.HttpServer
import com.tz.gg.pipe.web.WebPageActivity
import com.vellafen.app.ARouterRobolectric
import com.vellafen.app.holdApp
import com.vellafen.app.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import shared.platform.sdk.core.AppConfig
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import unnamed.ApkInstaller

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; baseUrl reads the chosen one back from the server's
     * address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val baseUrl = "http://127.0.0.1:${server.address.port}"
    /**
     * One entry per request to any served path; the query is null when the URL has none.
     */
    private val queries = mutableListOf<String?>()

    private fun serve(path: String, body: ByteArray) = server.createContext(path) { exchange ->
        queries += exchange.requestURI.query
        // The length is sent before the body, so the client reads exactly body.size bytes. use
        // closes the stream, which ends the exchange.
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    @Before
    fun setUp() {
        holdApp(app)
        ARouterRobolectric.init(app)
        server.start()
        AppConfig.updateUrl = "$baseUrl/update"
    }

    @After
    fun tearDown() {
        // Stops at once, with no delay for open exchanges.
        server.stop(0)
        ARouterRobolectric.reset()
    }

    private fun openAbout(): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val about = ARouter.getInstance().build("/sense/about").navigation() as Fragment
        // commitNow creates the fragment's view right away, so the list can be looked up at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
        return about.requireView().findViewById<RecyclerView>(com.vellafen.app.R.id.list)!!
    }

    /**
     * Fails with a NullPointerException if the row has not been laid out yet, hence the waitFor
     * calls before it.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun aboutShowsTheVersionAndTheUpdateCheckResult() {
        serve("/update", """{"flag":""}""".toByteArray())
        val list = openAbout()
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(4, list.adapter!!.itemCount) // no support phone configured: no contact row
        assertEquals("当前版本", list.row(0).findViewById<TextView>(com.vellafen.app.R.id.name)!!.text.toString())
        assertEquals("v1.0", list.row(0).findViewById<TextView>(com.vellafen.app.R.id.subtitle)!!.text.toString())

        list.row(0).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        // The check sent the app's version as version=1.0, and exactly one request was made.
        assertEquals(listOf("version=1.0"), queries)
    }

    @Test
    fun anOfferedUpdateIsDownloadedAndHandedToTheInstaller() {
        // Bytes 0, 1, … 255, then wrapping round, so a cut short or reordered download shows in
        // the comparison.
        val apk = ByteArray(50_000) { it.toByte() }
        serve("/app.apk", apk)
        serve("/update", """{"flag":"2","version":"2.0","downUrl":"$baseUrl/app.apk","tips":"修复问题",
            "notifyType":"1","clickType":"1"}""".toByteArray())
        Robolectric.setupContentProvider(OkDownloadProvider::class.java) // as Android does from the manifest
        val list = openAbout()
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.row(0).performClick()

        waitFor { // UpdateManager shows the prompt a second after the answer
            // Each poll moves the main looper on 200 ms, so the delayed prompt can come due.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            ShadowAlertDialog.getLatestAlertDialog() != null
        }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("修复问题", shadowOf(dialog).message.toString())
        // Accepting the prompt leads to the download and then to the install intent checked below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var install: Intent? = null
        waitFor { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install!!.action)
        val file = File(app.externalCacheDir ?: app.cacheDir, "app.apk")
        assertArrayEquals(apk, file.readBytes())
        // Exactly one notification is active afterwards.
        assertEquals(1, shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).size())
    }

    @Test
    fun theInstallerTakesAContentUriAsItIs() {
        ApkInstaller().install(app, "content://com.other.files/app.apk")
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.action)
        assertEquals("content://com.other.files/app.apk", install.dataString)
    }

    @Test
    fun feedbackOpensTheWebPageOnItsUrl() {
        val list = openAbout()
        waitFor { list.findViewHolderForAdapterPosition(3) != null }
        list.row(3).performClick()

        var started: Intent? = null
        waitFor { started = shadowOf(app).nextStartedActivity; started != null }
        val page = Robolectric.buildActivity(WebPageActivity::class.java, started).setup().get()
        val web = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        // "appid=&pid=&lsn=default" in base64: the manifest names no key or company, and the channel "default"
        assertEquals("https://api.service.example/feedback/questionFeedback.html?value=YXBwaWQ9JnBpZD0mbHNuPWRlZmF1bHQ=",
            shadowOf(web).lastLoadedUrl)
        // The page titles itself 反馈, the feedback label.
        assertEquals("反馈", page.title)
    }
}
