package com.mc.cpyr.lib_common.http

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Worker
import androidx.work.WorkerParameters

/** One network check for [unnamed.NetworkMonitor]: succeeds when the active network reaches the internet, else fails. */
class NetworkUpdate(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        return if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) Result.success() else Result.failure()
    }
}
