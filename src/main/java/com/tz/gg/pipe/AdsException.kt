package com.tz.gg.pipe

/** An ad that could not be had; [code] tells where it failed. */
open class AdsException(val code: Int, msg: String) : RuntimeException(msg)

/** No ad component for the source. */
class AdAgentNoFound(code: Int, msg: String) : AdsException(code, msg)
