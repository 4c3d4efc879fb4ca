/*
 * The count of packets left is stored in private shared preferences under a key built from today's
 * date, so each day starts again at DAILY_RED_PACKETS without any reset step. Tapping the packet
 * shows the award dialog. Only a BUTTON_NEUTRAL result spends one packet, refreshes the label and
 * opens a second dialog with a random amount.
 */
package com.mc.cpyr.module_cornucopia.view

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViFragment
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_cornucopia.view.dialog.CornucopiaAwardRedPacketDialog
import com.mc.cpyr.module_cornucopia.view.dialog.CornucopiaOpenRedPacketDialog
import com.vellafen.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import unnamed.Analytics
import unnamed.VideoAdEventTracker

/**
 * The cornucopia page: the god of wealth's red packet opens a few times a day. Its dialog plays a video; after the
 * video the lucky red packet shows what it held.
 */
@Route(path = "/cornucopia/fmt/unlock")
class UnlockRedPacketFragment : ViFragment() {

    private val dialogControl by lazy { GameDialogControl(this) }

    private val store by lazy { requireContext().getSharedPreferences("cornucopia", Context.MODE_PRIVATE) }

    /**
     * The key uses the default time zone, so the day rolls over at local midnight; Locale.US keeps
     * the digits ASCII on every device locale.
     */
    private val todayKey: String
        get() = "left_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /** The red packets left today. */
    var left: Int
        get() = store.getInt(todayKey, DAILY_RED_PACKETS)
        /**
         * apply writes to disk later, but the in-memory value changes at once, so showLeft right
         * after already reads the new count.
         */
        private set(value) = store.edit().putInt(todayKey, value).apply()

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.cornucopia_fragment_unlock, container, false)

    override fun initLayout() {
        showLeft()
        // The !! fails at once if the layout lacks the red packet view.
        requireView().findViewById<View>(R.id.cornucopia_red_packet)!!.setOnClickListener { openRedPacket() }
    }

    private fun showLeft() {
        requireView().findViewById<TextView>(R.id.cornucopia_left)!!.text = getString(R.string.cornucopia_left, left)
    }

    private fun openRedPacket() {
        // With nothing left, the tap does nothing, not even the analytics event.
        if (left <= 0) return
        Analytics.stGodWealthRedpackageShow()
        // The source is set before the dialog opens, so video events from it carry the unlock
        // entry.
        VideoAdEventTracker.INSTANCE.setSource(Source.UNLOCK)
        dialogControl.showDialog(CornucopiaAwardRedPacketDialog.newInstance(left), childFragmentManager, "award") {
            if (it == DialogInterface.BUTTON_NEUTRAL) {
                // Only the neutral result reaches this point; any other button leaves the count as
                // it was.
                left -= 1
                showLeft()
                // nextInt(10, 100) gives 10 to 99, so the amount is 0.10 to 0.99; for example, 37
                // becomes 0.37f and formats as "0.37".
                val money = String.format(Locale.US, "%.2f", Random.nextInt(10, 100) / 100f)
                dialogControl.showDialog(CornucopiaOpenRedPacketDialog.newInstance(money), childFragmentManager, CornucopiaOpenRedPacketDialog.TAG) {}
            }
        }
    }

    companion object {
        /**
         * The value left returns on a day with nothing stored yet.
         */
        const val DAILY_RED_PACKETS = 5
    }
}
