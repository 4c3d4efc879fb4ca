/*
 * Binds the open red packet fragment's layout. Callers use inflate, which builds the view under an
 * optional parent without attaching it unless asked. The constructor caches the root, button,
 * amount text and close icon by id. The remaining overrides are empty or return false, so no
 * binding work ever runs.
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
 * Binding for cornucopia_fragment_open_red_packet; the layout has no variables, so there is nothing to rebind.
 */
public class CornucopiaFragmentOpenRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final View openRedPacketRoot;

  @NonNull
  public final View openRedPacketBtn;

  @NonNull
  public final TextView openRedPacketAwardMoneyTv;

  @NonNull
  public final View openRedPacketCloseIv;

  public CornucopiaFragmentOpenRedPacketBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    this.openRedPacketRoot = _root.findViewById(R.id.open_red_packet_root);
    this.openRedPacketBtn = _root.findViewById(R.id.open_red_packet_btn);
    this.openRedPacketAwardMoneyTv = _root.findViewById(R.id.open_red_packet_award_money_tv);
    this.openRedPacketCloseIv = _root.findViewById(R.id.open_red_packet_close_iv);
    // Stores this binding as the root's tag so it can be retrieved from the view later.
    setRootTag(_root);
  }

  @NonNull
  public static CornucopiaFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with false gives correct layout params while still returning the inflated
    // view.
    View view = inflater.inflate(R.layout.cornucopia_fragment_open_red_packet, root, false);
    // The view is attached by hand only when a parent exists and attaching was requested.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // The binding is created with no binding component.
    return new CornucopiaFragmentOpenRedPacketBinding(null, view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so callers never need to flush bindings.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
