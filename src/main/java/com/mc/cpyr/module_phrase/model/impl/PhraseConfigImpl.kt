/*
 * Keeps the phrase module's daily and total configs as JSON strings in AppSp. When a string is
 * missing or GsonUtil returns null, the read methods return a default object instead. checkConfig
 * replaces the stored day config with a fresh one when its date is not today.
 */
package com.mc.cpyr.module_phrase.model.impl

import android.util.Log

import com.mc.cpyr.lib_common.gen.AppSp

import unnamed.ConfigRepository
import unnamed.DateUtil
import unnamed.DayConfig
import unnamed.GsonUtil
import unnamed.TotalConfig

class PhraseConfigImpl : ConfigRepository {

    companion object{
        const val TAG = "PhraseConfigImpl"
    }

    override suspend fun checkConfig() {
        getDayConfig().let {
            // A stale date causes a default DayConfig to be saved, so the day's values start over
            // on the first check of a new day.
            if (!DateUtil.isSameDay(it.date)) {
                Log.i(TAG, "checkConfig: 时间不一致, 更新配置")
                saveConfig(DayConfig())
            }
        }
    }

    override suspend fun getDayConfig(): DayConfig {
        val json = AppSp.instance.phraseDayConfig
        return GsonUtil.fromJson<DayConfig>(json, DayConfig::class.java) ?: DayConfig()
    }

    override suspend fun getTotalDayConfig(): TotalConfig {
        val json = AppSp.instance.phraseTotalConfig
        return GsonUtil.fromJson<TotalConfig>(json, TotalConfig::class.java) ?: TotalConfig()
    }

    override suspend fun saveConfig(dayConfig: DayConfig) {
        AppSp.instance.apply {
            phraseDayConfig = GsonUtil.toJson(dayConfig)
            // Stores the remaining count alongside the JSON. For example, dayCount 10 and useCount
            // 3 store 7.
            appStepPhraseNum = dayConfig.dayCount - dayConfig.useCount
        }
    }

    override suspend fun saveConfig(totalConfig: TotalConfig) {
        AppSp.instance.apply {
            phraseTotalConfig = GsonUtil.toJson(totalConfig)
        }
    }
}
