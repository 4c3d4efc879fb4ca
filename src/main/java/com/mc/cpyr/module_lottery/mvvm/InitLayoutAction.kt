/*
 * Attaches an AnimStatusObserver to the spin animation status, bound to the fragment's own
 * lifecycle.
 */
package com.mc.cpyr.module_lottery.mvvm

import androidx.lifecycle.MutableLiveData
import unnamed.AnimStatus

class InitLayoutAction(val fragment: LotteryFragment) : (MutableLiveData<AnimStatus>) -> Unit {
  override fun invoke(animStatus: MutableLiveData<AnimStatus>) {
    animStatus.observe(fragment, AnimStatusObserver(this))
  }
}
