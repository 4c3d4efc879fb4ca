/*
 * Measures download speed on its page: reads the address from WifiSp, downloads from it off the
 * main thread, and shows the result next to the best speed stored in WifiSp, raising that best
 * when beaten. Any failure in the measure, including a status other than 200, shows the failure
 * tip instead.
 */
package com.vellafen.module.wifi.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.app.R
import com.vellafen.module.wifi.gen.WifiSp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/** The speed measure: downloads from WifiSp's address for up to 10 s and shows the speed and the best one so far. */
@Route(path = "/wifi/speedmeasure/main")
class SpeedMeasureFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.wifi_frag_speed_measure, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val speedTv = view.findViewById<TextView>(R.id.speed_measure_speed_tv)!!
        val tipTv = view.findViewById<TextView>(R.id.speed_measure_tip_tv)!!
        tipTv.text = "测速中…"
        viewLifecycleOwner.lifecycleScope.launch {
            val url = WifiSp.instance.wifiSpeedMeasureUrl
            val speed = withContext(Dispatchers.IO) { runCatching { measure(url) }.getOrNull() }
            if (speed == null) {
                tipTv.text = "测速失败，请检查网络"
                return@launch
            }
            val sp = WifiSp.instance
            // The best is stored only when beaten, so it never goes down here.
            if (speed > sp.wifiNetworkSpeedMax) sp.wifiNetworkSpeedMax = speed
            speedTv.text = format(speed)
            view.findViewById<TextView>(R.id.speed_measure_max_tv)!!.text = "最高 " + format(sp.wifiNetworkSpeedMax)
            tipTv.text = "测速完成"
        }
    }

    /** Bytes a second that [url] downloads at. */
    private fun measure(url: String): Long {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            // error throws, which runCatching turns into null and so into the failure tip.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) error("HTTP ${connection.responseCode}")
            val start = System.nanoTime()
            var total = 0L
            connection.inputStream.use { input ->
                val buffer = ByteArray(16 * 1024)
                // Time is checked only between reads, and the end of the stream stops the loop
                // early.
                while (System.nanoTime() - start < 10_000_000_000L) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    total += n
                }
            }
            // Bytes times 10^9 over the nanoseconds spent; e.g. 5,242,880 bytes in 2.5 s give
            // 2,097,152 B/s. maxOf keeps the divisor at least 1.
            return total * 1_000_000_000L / maxOf(System.nanoTime() - start, 1L)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /**
         * 1 shl 20 is 1,048,576: from there on MB/s with two decimals (2,097,152 shows "2.00
         * MB/s"), below it KB/s with one (512,000 shows "500.0 KB/s").
         */
        fun format(bytesPerSecond: Long): String = if (bytesPerSecond >= 1 shl 20) {
            String.format(Locale.US, "%.2f MB/s", bytesPerSecond / 1048576.0)
        } else {
            String.format(Locale.US, "%.1f KB/s", bytesPerSecond / 1024.0)
        }
    }
}
