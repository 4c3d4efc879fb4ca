/*
 * Stores ints and longs in one private SharedPreferences file, opened on first use from the app
 * that AppHolder holds. Writes are applied asynchronously, and the async reads run the same
 * lookups on the io scheduler.
 */
package com.dn.vi.app.repo.kv

import android.content.Context
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.AppHolder

/** The app's small key-value store (the "kvlite" preferences); [async] reads off the main thread. */
object KvLite {
    private val prefs by lazy { AppHolder.INSTANCE.app.getSharedPreferences("kvlite", Context.MODE_PRIVATE) }

    /**
     * Builds a compound key: key "count" and sub "7" give "count:7".
     */
    fun joinKeys(key: String, sub: String): String = "$key:$sub"

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    val async = Async()

    class Async internal constructor() {
        // Each Single reads the value when it is subscribed, not when it is created.
        fun getInt(key: String, default: Int = 0): Single<Int> =
            Single.fromCallable { KvLite.getInt(key, default) }.subscribeOn(Schedulers.io())

        fun getLong(key: String, default: Long = 0L): Single<Long> =
            Single.fromCallable { KvLite.getLong(key, default) }.subscribeOn(Schedulers.io())
    }
}
