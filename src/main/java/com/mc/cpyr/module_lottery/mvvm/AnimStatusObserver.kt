/*
 * Counts wheel spins and, when a spin stops, shows either the award dialog or, on every fifth
 * stop, a video ad.
 */
package com.mc.cpyr.module_lottery.mvvm

import androidx.lifecycle.Observer
import unnamed.AnimStatus
import unnamed.GameDrawHelper

class AnimStatusObserver(val action: InitLayoutAction) : Observer<AnimStatus> {
  override fun onChanged(status: AnimStatus) {
    if (status.isStart) {//开始旋转
      action.fragment.log.i("rotationAnimator start")
      action.fragment.videoAwardNum++

    } else if (status.isEnd) {//停止旋转
      action.fragment.log.i("rotationAnimator end")
      action.fragment.let {
        // The counter rises on each start, so the fifth finished spin reaches 5; resetting it to 0
        // restarts the cycle.
        if (it.videoAwardNum == 5) { //前4次，弹奖品弹窗，第5次弹视频广告
          it.videoAwardNum = 0
          it.showAdVideo(AdRenderHandler(this))
        } else {
          it.randomAward?.let { award ->
            it.showAwardDialog(award.weight, GameDrawHelper.gameDrawMoney())
          }
        }
      }

    }
  }
}
