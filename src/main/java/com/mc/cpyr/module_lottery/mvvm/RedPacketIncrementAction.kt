/*
 * Success-dialog callback: plays the gold animation, then refreshes the gold totals.
 */
package com.mc.cpyr.module_lottery.mvvm

class RedPacketIncrementAction(val action: RedPacketDialogAction) : (Int) -> Unit {
  override fun invoke(which: Int) {
    action.fragment.let {
      it.startGoldAnim()
      it.updateAllGoldNum()
    }
  }
}
