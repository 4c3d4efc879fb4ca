/*
 * Persists the idiom game's settings in the default MMKV store behind one lazily created
 * singleton. Each property reads and writes its own key on every access; an absent key gives an
 * empty string or 0.
 */
package com.mc.cpyr.lib_common.gen

import com.tencent.mmkv.MMKV

class AppSp private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Built on first access, so MMKV must already be initialised by then.
        val instance: AppSp by lazy { AppSp() }
    }

    /**
     * 成语游戏今日配置
     */
    var phraseDayConfig: String
        get() = mmkv.decodeString("app:phrase:dayConfig", "")
        set(value) {
            mmkv.encode("app:phrase:dayConfig", value)
        }

    /**
     * 成语游戏累计配置
     */
    var phraseTotalConfig: String
        get() = mmkv.decodeString("app:phrase:totalConfig", "")
        set(value) {
            mmkv.encode("app:phrase:totalConfig", value)
        }

    /**
     * 成语游戏今日剩余次数
     */
    var appStepPhraseNum: Int
        get() = mmkv.decodeInt("app:step:phraseNum", 0)
        set(value) {
            mmkv.encode("app:step:phraseNum", value)
        }
}
