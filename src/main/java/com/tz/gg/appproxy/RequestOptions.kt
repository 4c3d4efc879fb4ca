package com.tz.gg.appproxy

import androidx.lifecycle.LifecycleOwner
import unnamed.AdContainer
import unnamed.TemplateFactory

/** Where a loaded ad goes: its [container], the [lifecycleOwner] it lives with, its layout style and template. */
class RequestOptions @JvmOverloads constructor(
    val container: AdContainer?,
    val lifecycleOwner: LifecycleOwner?,
    val adStyle: Int = 0
) {
    var templateFactory: TemplateFactory.Selector? = null
}
