/*
 * Builds the card lock screen fragment. It shows the time and date when its view is created, and
 * its unlock button dismisses the host.
 */
package lib.app.feature.lockscreen.card

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vellafen.app.R
import lib.host.kit.core.lock.screen.LockContent
import java.util.Date

/** The card lock screen over the wallpaper: the time and date, and a button that unlocks. */
object CardScreens {
    fun create(): LockContent = CardScreenFragment()

    class CardScreenFragment : LockContent() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.lock_card_screen, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // A single Date makes the time and the date agree. The values are set once and do not
            // update while the screen shows.
            val now = Date()
            // getTimeFormat follows the device's 12- or 24-hour setting.
            view.findViewById<TextView>(R.id.lockCardTime)!!.text = DateFormat.getTimeFormat(requireContext()).format(now)
            view.findViewById<TextView>(R.id.lockCardDate)!!.text = DateFormat.getLongDateFormat(requireContext()).format(now)
            // lockHost is null when the activity is not a LockScreenHost, and then the click does
            // nothing.
            view.findViewById<View>(R.id.lockCardUnlock)!!.setOnClickListener { lockHost?.dismiss() }
        }
    }
}
