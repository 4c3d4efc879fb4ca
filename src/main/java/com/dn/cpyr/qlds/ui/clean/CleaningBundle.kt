package com.dn.cpyr.qlds.ui.clean

/**
 * What the cleaning page shows: [text1] once cleaning is done, after a countdown of [duration] ms.
 */
data class CleaningBundle(val text1: CharSequence, val duration: Long)
