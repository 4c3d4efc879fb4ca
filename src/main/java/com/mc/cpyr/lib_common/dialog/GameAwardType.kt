package com.mc.cpyr.lib_common.dialog

/** The kind of award a game plays a video or a round for; the idiom game names none. */
enum class GameAwardType
