/*
 * Stores WifiInfo rows in a Room database file, opened once through the lazily built shared
 * instance, with all reads and writes going through the DAO it returns.
 */
package com.vellafen.module.wifi.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.vellafen.module.wifi.entity.WifiInfo
import unnamed.AppContext
import unnamed.WifiInfoDao

@Database(entities = [WifiInfo::class], version = 1, exportSchema = false)
abstract class WifiDataBase : RoomDatabase() {

    abstract fun getWifiInfoDao(): WifiInfoDao

    companion object {

        /**
         * Built on first access using the app context, and Kotlin's default lazy mode synchronizes
         * so concurrent callers share one database.
         */
        val instance by lazy {
            Room.databaseBuilder(
                AppContext.app,
                WifiDataBase::class.java,
                "wifi.db"
            )
                .allowMainThreadQueries() // 允许在主线程查询
                .fallbackToDestructiveMigration() // 数据库版本号发生变化时 清空数据库 并重新创建表
                .build()
        }
    }
}
