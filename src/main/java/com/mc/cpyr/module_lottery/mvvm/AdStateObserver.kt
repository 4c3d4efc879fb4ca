/*
 * Reacts to status changes of the video ad shown after every fifth spin. Exposure is reported to
 * analytics and the event tracker, closing shows the pending award dialog, and an error shows a
 * snackbar; other states are ignored.
 */
package com.mc.cpyr.module_lottery.mvvm

import androidx.lifecycle.Observer
import com.tz.gg.zz.adsmodule.AdState
import com.vellafen.app.R
import unnamed.AdStatus
import unnamed.Analytics
import unnamed.GameDrawHelper
import unnamed.SnackbarHelper
import unnamed.VideoAdEventTracker

class AdStateObserver(private val handler: AdRenderHandler) : Observer<AdStatus> {
  override fun onChanged(state: AdStatus) {
    when (state.state) {
      AdState.EXPOSED -> {
        Analytics.stLotteryVideoadAutoplayShow()
        VideoAdEventTracker.INSTANCE.sendEvent()
      }

      AdState.CLOSED -> {
        handler.observer.action.fragment.let {
          // If no random award is set, closing the ad shows no dialog.
          it.randomAward?.let { award ->
            it.showAwardDialog(award.weight, GameDrawHelper.gameDrawMoney())
          }
        }

      }

      AdState.ERROR -> {
        handler.observer.action.fragment.let {
          SnackbarHelper.showSnackbar(it.getString(R.string.get_award_err))
        }
      }

      else -> {}
    }
  }
}
