package com.tz.gg.zz.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Tells its [Listener] when the home key closes the system dialogs; it registers itself with its listener. */
class HomeKeyReceiver(private val context: Context) : BroadcastReceiver() {

    interface Listener {
        fun onHomeKeyPressed()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        if (this.listener == null) {
            context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getStringExtra("reason") == "homekey") {
            listener?.onHomeKeyPressed()
        }
    }
}
