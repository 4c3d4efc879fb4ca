package com.vellafen.openlib.ui.landing

import android.content.Context
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.AppContext

/**
 * Counts the visits of landing page [key] ([tag] keeps records apart) that follow one another within an hour.
 */
class LandingStateRecord(key: String, tag: String) {
    private val countKey = "$tag:$key:count"
    private val timeKey = "$tag:$key:time"
    private val prefs get() = AppContext.app.getSharedPreferences("landing_state", Context.MODE_PRIVATE)

    /** The visit count with this visit: one more when the last recorded visit was within the hour, else 1. */
    fun increaseCountIfFrequently(): Single<Int> = Single.fromCallable {
        val last = prefs.getLong(timeKey, 0L)
        val frequent = last > 0 && System.currentTimeMillis() - last < INTERVAL
        val count = if (frequent) prefs.getInt(countKey, 0) + 1 else 1
        prefs.edit().putInt(countKey, count).apply()
        count
    }.subscribeOn(Schedulers.io())

    /** Records now as the time of the last visit. */
    fun recordIntervalTime() {
        prefs.edit().putLong(timeKey, System.currentTimeMillis()).apply()
    }

    companion object {
        private const val INTERVAL = 60 * 60 * 1000L
    }
}
