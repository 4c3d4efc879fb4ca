/*
 * Gives direct references to the five views of the dialog_permission_desc layout: the title and
 * agreement texts, the RecyclerView that lists permission rows, and the agree and close controls.
 * The controls are held as plain View, so their widget type does not matter to callers. inflate
 * creates the tree and its binding together, and the remaining overrides report no variables or
 * pending work.
 */
package com.feature.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.app.R;

/**
 * Binding for dialog_permission_desc. Fields are looked up once at bind time; the layout has no variables, so there
 * is nothing to rebind.
 */
public class DialogPermissionDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionDescTitleTv;
  @NonNull
  public final RecyclerView permissionDescRecycler;
  @NonNull
  public final TextView agreementTv;
  @NonNull
  public final View agreeBtn;
  @NonNull
  public final View closeBtn;

  public DialogPermissionDescBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // No observable fields are tracked, matching onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    this.permissionDescTitleTv = _root.findViewById(R.id.permission_desc_title_tv);
    this.permissionDescRecycler = _root.findViewById(R.id.permission_desc_recycler);
    this.agreementTv = _root.findViewById(R.id.agreement_tv);
    this.agreeBtn = _root.findViewById(R.id.agree_btn);
    this.closeBtn = _root.findViewById(R.id.close_btn);
    // Tags the root with this binding so later lookups from the view return it.
    setRootTag(_root);
  }

  @NonNull
  public static DialogPermissionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated unattached so the view is added once, by hand, only when a root exists.
    View view = inflater.inflate(R.layout.dialog_permission_desc, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new DialogPermissionDescBinding(null, view);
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
