/*
 * Hand-written data binding for the password entry dialog: a title, the password field, and cancel
 * and confirm controls, all resolved once in the constructor. The cancel and confirm controls are
 * plain Views, so any clickable view in the layout fits. inflate builds the layout and optionally
 * attaches it; the binding hooks are no-ops because nothing in the layout is bound.
 */
package com.vellafen.module.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/** Binding for wifi_dialog_input_password; the layout has no variables, so there is nothing to rebind. */
public class WifiDialogInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView passwordTitleTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final View passwordCancelBtn;

  @NonNull
  public final View passwordConfirmBtn;

  public WifiDialogInputPasswordBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // A count of 0 observed fields matches the absence of bound expressions.
    super(_bindingComponent, _root, 0);
    // Each lookup gives null rather than failing if the layout lacks the id, so the annotations
    // rely on the layout keeping these ids.
    passwordTitleTv = _root.findViewById(R.id.password_title_tv);
    passwordEt = _root.findViewById(R.id.password_et);
    passwordCancelBtn = _root.findViewById(R.id.password_cancel_btn);
    passwordConfirmBtn = _root.findViewById(R.id.password_confirm_btn);
    // Stores this binding on the root so it can be recovered from the view.
    setRootTag(_root);
  }

  @NonNull
  public static WifiDialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated without attaching so that the view is known before it is optionally added to root.
    View view = inflater.inflate(R.layout.wifi_dialog_input_password, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new WifiDialogInputPasswordBinding(null, view);
  }
  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, so a call to executePendingBindings finds no work.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * No variable id is accepted, so any call gives false and changes nothing.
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
