/*
 * Handles the red-packet dialog's button result: confirming opens a success dialog carrying the
 * gold amount, and any other choice refreshes the gold totals.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.DialogInterface
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardSucDialog

class RedPacketDialogAction(val fragment: LotteryFragment, private val gold: Float) : (Int) -> Unit {
  override fun invoke(which: Int) {
    // Only BUTTON_POSITIVE opens the success dialog; any other value skips it.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      fragment.dialogControl.showDialog(GameRedPacketAwardSucDialog.newInstance(gold), fragment.parentFragmentManager,
          "GameRedPacketAwardSucDialog", RedPacketIncrementAction(this))
    } else {
      // In auto mode, clicking the pointer starts the next spin without user input.
      if (fragment.isAutoLottery) {
        fragment.binding.lotteryInc.lotteryPointerIv.performClick()
      }
      fragment.updateAllGoldNum()
    }
  }
}
