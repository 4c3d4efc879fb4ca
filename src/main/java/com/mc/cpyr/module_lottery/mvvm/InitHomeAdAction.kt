/*
 * Render callback for home-page ads; invoking it has no effect.
 */
package com.mc.cpyr.module_lottery.mvvm

import com.tz.gg.zz.adsmodule.AdRender

//首页广告渲染回调，不做处理
class InitHomeAdAction : (AdRender<*>) -> Unit {
  override fun invoke(render: AdRender<*>) {
  }
}
