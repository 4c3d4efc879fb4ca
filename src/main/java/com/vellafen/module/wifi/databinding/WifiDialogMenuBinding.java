/*
 * Data binding for the menu dialog, where the root itself is the vertical menu container and the
 * title is found inside it. inflate creates and optionally attaches the layout; since nothing is
 * bound, the hooks do nothing.
 */
package com.vellafen.module.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/** Binding for wifi_dialog_menu, whose root holds the title and the menu's rows; no variables. */
public class WifiDialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView menuTitleTv;

  public WifiDialogMenuBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    // The root is cast rather than looked up, so the layout's root must be a LinearLayout or this
    // throws ClassCastException; views added through menuLayout go into the same container as the
    // title.
    menuLayout = (LinearLayout) _root;
    menuTitleTv = _root.findViewById(R.id.menu_title_tv);
    // Tags the root so the binding can be found from the view later.
    setRootTag(_root);
  }

  @NonNull
  public static WifiDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root gives layout params only; attaching happens below when asked and a parent exists.
    View view = inflater.inflate(R.layout.wifi_dialog_menu, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new WifiDialogMenuBinding(null, view);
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

  /**
   * No variables exist, so nothing is ever accepted.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
