/*
 * Gives direct references to the title text and the button view of the
 * libcommon_dialog_red_packet_suc layout, found once when the binding is built. inflate creates
 * the tree with its binding, and the overrides report nothing to bind.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/**
 * Binding for libcommon_dialog_red_packet_suc; the layout has no variables, so there is nothing to rebind.
 */
public class LibcommonDialogRedPacketSucBinding extends ViewDataBinding {
  @NonNull
  public final TextView redPacketSucTitle;

  @NonNull
  public final View redPacketSucBtn;

  public LibcommonDialogRedPacketSucBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // Zero observed fields, so onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.redPacketSucTitle = _root.findViewById(R.id.red_packet_suc_title);
    this.redPacketSucBtn = _root.findViewById(R.id.red_packet_suc_btn);
    // Lets the binding be found from its root view.
    setRootTag(_root);
  }

  @NonNull
  public static LibcommonDialogRedPacketSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Not attached here, so root only provides layout params.
    View view = inflater.inflate(R.layout.libcommon_dialog_red_packet_suc, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new LibcommonDialogRedPacketSucBinding(null, view);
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
    // False says this layout declares no variable for variableId.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
