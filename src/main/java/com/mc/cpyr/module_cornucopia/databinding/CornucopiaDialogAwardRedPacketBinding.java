/*
 * Binds the award red packet dialog's layout. The static inflate method inflates the layout and
 * attaches it only when asked. It then hands the root to the constructor, which looks up each view
 * by id once and keeps it in a final field. Every other override is empty or returns false.
 */
package com.mc.cpyr.module_cornucopia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/**
 * Binding for cornucopia_dialog_award_red_packet; the layout has no variables, so there is nothing to rebind.
 */
public class CornucopiaDialogAwardRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView AwardRedPacketMoney;

  @NonNull
  public final TextView AwardRedPacketBottomTips;

  @NonNull
  public final View AwardRedPacketOpenIv;

  @NonNull
  public final ViewGroup awardRoot;

  @NonNull
  public final View awardRedPacketCloseView;

  public CornucopiaDialogAwardRedPacketBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    this.AwardRedPacketMoney = _root.findViewById(R.id.AwardRedPacketMoney);
    this.AwardRedPacketBottomTips = _root.findViewById(R.id.AwardRedPacketBottomTips);
    this.AwardRedPacketOpenIv = _root.findViewById(R.id.AwardRedPacketOpenIv);
    this.awardRoot = _root.findViewById(R.id.award_root);
    this.awardRedPacketCloseView = _root.findViewById(R.id.award_red_packet_close_view);
    // Tags the root with this binding so the data binding library can get the binding back from
    // the view.
    setRootTag(_root);
  }

  @NonNull
  public static CornucopiaDialogAwardRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false still applies the parent's layout params, and it returns
    // the new view itself rather than the parent.
    View view = inflater.inflate(R.layout.cornucopia_dialog_award_red_packet, root, false);
    // With a null parent, a true attachToRoot leaves the view detached.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // No binding component is passed, so no custom binding adapters component is used.
    return new CornucopiaDialogAwardRedPacketBinding(null, view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, so executePendingBindings has no work to do.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Rejects every variable id; the false result tells callers the variable was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
