/*
 * Binds the lottery page's layout. inflate creates the root, attaching it only if asked. The
 * constructor then looks up the gold text, gold icon, auto checkbox, task list and ad container by
 * id. It also builds a nested binding for the included dial. No variables or observed fields
 * exist, so the overrides do nothing.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.app.R;

/**
 * Binding for lottery_fragment_dial, with the included dial as lotteryInc; no variables.
 */
public class LotteryFragmentDialBinding extends ViewDataBinding {
  @NonNull
  public final LotteryIncDialBinding lotteryInc;

  @NonNull
  public final TextView lotteryAllGoldTv;

  @NonNull
  public final View lotteryGoldIv;

  @NonNull
  public final CompoundButton lotteryAutoCb;

  @NonNull
  public final RecyclerView lotteryAwardRv;

  @NonNull
  public final ViewGroup lotteryAd;

  public LotteryFragmentDialBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    // The include gets its own binding, built on the include's root view and sharing this
    // binding's component.
    this.lotteryInc = new LotteryIncDialBinding(_bindingComponent, _root.findViewById(R.id.lottery_inc));
    this.lotteryAllGoldTv = _root.findViewById(R.id.lottery_all_gold_tv);
    this.lotteryGoldIv = _root.findViewById(R.id.lottery_gold_iv);
    this.lotteryAutoCb = _root.findViewById(R.id.lottery_auto_cb);
    this.lotteryAwardRv = _root.findViewById(R.id.lottery_award_rv);
    // The ad container, which the fragment fills with an ad view.
    this.lotteryAd = _root.findViewById(R.id.lottery_ad);
    // Stores this binding as the root's tag so the library can find it from the view.
    setRootTag(_root);
  }

  @NonNull
  public static LotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching so that the inflated view, not the parent, is returned.
    View view = inflater.inflate(R.layout.lottery_fragment_dial, root, false);
    // Attached by hand only when a parent is given and attaching was asked for.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // Created with no binding component.
    return new LotteryFragmentDialBinding(null, view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // No bindings ever wait to run.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Refuses every variable id by returning false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no change needs a rebind.
    return false;
  }
}
