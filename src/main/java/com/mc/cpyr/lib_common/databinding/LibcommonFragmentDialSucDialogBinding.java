/*
 * Gives direct references to the seven views of the libcommon_fragment_dial_suc_dialog layout,
 * found by id once in the constructor. These are a GoldNumView for the gold count, the title and
 * countdown texts, the close and double controls, and two ViewGroups. inflate creates the tree and
 * binding together, and the overrides report no variables or pending work.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widget.GoldNumView;
import com.vellafen.app.R;

/**
 * Binding for libcommon_fragment_dial_suc_dialog; the layout has no variables, so there is nothing to rebind.
 */
public class LibcommonFragmentDialSucDialogBinding extends ViewDataBinding {
  /**
   * A type mismatch in the layout for this id fails with a ClassCastException when the binding is
   * constructed.
   */
  @NonNull
  public final GoldNumView dialSucMyGoldNumTv;

  @NonNull
  public final View dialSucClose;

  @NonNull
  public final TextView dialSucTitle;

  @NonNull
  public final View dialSucDoubleBtn;

  @NonNull
  public final ViewGroup dialSucRoot;

  /**
   * Typed as ViewGroup, so children can be added to it.
   */
  @NonNull
  public final ViewGroup dialSucAd;

  @NonNull
  public final TextView dialSucCountDownTv;

  public LibcommonFragmentDialSucDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.dialSucMyGoldNumTv = _root.findViewById(R.id.dial_suc_my_gold_num_tv);
    this.dialSucClose = _root.findViewById(R.id.dial_suc_close);
    this.dialSucTitle = _root.findViewById(R.id.dial_suc_title);
    this.dialSucDoubleBtn = _root.findViewById(R.id.dial_suc_double_btn);
    this.dialSucRoot = _root.findViewById(R.id.dial_suc_root);
    this.dialSucAd = _root.findViewById(R.id.dial_suc_ad);
    this.dialSucCountDownTv = _root.findViewById(R.id.dial_suc_count_down_tv);
    setRootTag(_root);
  }

  @NonNull
  public static LibcommonFragmentDialSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached; the view is added below only when a root exists and attaching was asked
    // for.
    View view = inflater.inflate(R.layout.libcommon_fragment_dial_suc_dialog, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new LibcommonFragmentDialSucDialogBinding(null, view);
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
    // Always false, as there are no fields to observe.
    return false;
  }
}
