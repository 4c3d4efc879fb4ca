/*
 * Binds the included dial's image and pointer by id. LotteryFragmentDialBinding constructs it from
 * the include's root view, and this class has no inflate of its own.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/**
 * Binding for lottery_inc_dial, the dial that lottery_fragment_dial includes; no variables.
 */
public class LotteryIncDialBinding extends ViewDataBinding {
  @NonNull
  public final View lotteryDialIv;

  @NonNull
  public final View lotteryPointerIv;

  /**
   * The parent binding's component is passed through, so both bindings share it.
   */
  public LotteryIncDialBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    this.lotteryDialIv = _root.findViewById(R.id.lottery_dial_iv);
    this.lotteryPointerIv = _root.findViewById(R.id.lottery_pointer_iv);
    // Stores this binding as the include root's tag.
    setRootTag(_root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
