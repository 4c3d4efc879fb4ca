package com.mc.cpyr.lib_common.utils

/** The game a reward video ad plays in: the lottery dial (gold), the idiom game, the scratch card. */
enum class Model {
    GOLD, IDIOM, SCRATCHCARD
}
