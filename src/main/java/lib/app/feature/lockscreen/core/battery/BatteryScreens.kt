/*
 * Builds the news lock screen fragment. It reads the battery level from the sticky battery intent
 * and adds the news feed as a child fragment.
 */
package lib.app.feature.lockscreen.core.battery

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tz.gg.zz.nfs.NewsFeedFragment
import com.vellafen.app.R
import lib.host.kit.core.lock.screen.LockContent

/** The news lock screen: the battery level over the lock-screen news feed. */
object BatteryScreens {
    fun create(): LockContent = BatteryScreenFragment()

    class BatteryScreenFragment : LockContent() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.lock_battery_screen, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // A null receiver registers nothing and only returns the last sticky battery intent,
            // or null.
            val battery = requireContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
            view.findViewById<TextView>(R.id.lockBattery)!!.text =
                if (level < 0 || scale <= 0) "" else getString(R.string.lock_battery, level * 100 / scale)
            // After recreation the fragment manager restores the child itself, so adding it again
            // would stack a second feed.
            if (savedInstanceState == null) {
                @Suppress("DEPRECATION")
                childFragmentManager.beginTransaction()
                    .add(R.id.lockNews, NewsFeedFragment.newInstance(requireContext(), null))
                    .commitNow()
            }
        }
    }
}
