package com.tz.gg.pipe.kits

/** The online config's switches of the third-party analytics. */
class ThirdFuncSwitcher(val analyseUmeng: Boolean = true, val analyseGdt: Boolean = true)
