/*
 * Subscribes an AdStateObserver to a rendered ad's status stream, scoped to the lottery fragment's
 * view lifecycle owner.
 */
package com.mc.cpyr.module_lottery.mvvm

import com.tz.gg.zz.adsmodule.AdRender
import unnamed.observeForeverSafe

class AdRenderHandler(val observer: AnimStatusObserver) : (AdRender<*>) -> Unit {
  override fun invoke(render: AdRender<*>) {
    render.liveStatus.observeForeverSafe(observer.action.fragment.viewLifecycleOwner, AdStateObserver(this))
  }
}
