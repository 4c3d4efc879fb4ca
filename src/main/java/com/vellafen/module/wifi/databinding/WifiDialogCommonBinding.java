/*
 * Hand-written data binding for the common two-button dialog. inflate creates the views, and the
 * constructor resolves the title, content, cancel and confirm views once and tags the root.
 * Because the layout declares no variables or observables, every binding hook is a no-op that
 * reports nothing pending and nothing handled.
 */
package com.vellafen.module.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/** Binding for wifi_dialog_common; the layout has no variables, so there is nothing to rebind. */
public class WifiDialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  public WifiDialogCommonBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // The final 0 is the number of observed local fields; the layout has none, so onFieldChange is
    // never needed.
    super(_bindingComponent, _root, 0);
    // findViewById gives null for an id the layout lacks, despite the @NonNull, so the ids here
    // must match the layout.
    titleTv = _root.findViewById(R.id.dialog_title_tv);
    contentTv = _root.findViewById(R.id.dialog_content_tv);
    cancelBtn = _root.findViewById(R.id.dialog_cancel_btn);
    confirmBtn = _root.findViewById(R.id.dialog_confirm_btn);
    // Tags the root with this binding so data binding's lookup helpers can find it from the view
    // later.
    setRootTag(_root);
  }

  @NonNull
  public static WifiDialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is passed only for its layout params; the view is attached by hand below so that the
    // binding is built from the inflated view itself.
    View view = inflater.inflate(R.layout.wifi_dialog_common, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // No binding component is used because there are no binding adapters to supply.
    return new WifiDialogCommonBinding(null, view);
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
   * false tells callers that no variable id is recognized, whatever value is passed.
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
