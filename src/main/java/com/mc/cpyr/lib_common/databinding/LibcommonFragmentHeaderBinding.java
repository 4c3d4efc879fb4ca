/*
 * Gives direct references to the back control and title text of the libcommon_fragment_header
 * layout. There is no inflate method; the binding is built by lib_common's DataBinderMapperImpl,
 * which checks the view's tag first.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_fragment_header, a page's title bar with its back button; the layout has no variables, so
 * there is nothing to rebind.
 */
public class LibcommonFragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View headerBack;

  @NonNull
  public final TextView headerTitle;

  public LibcommonFragmentHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // Zero observed fields; the layout binds no expressions.
    super(_bindingComponent, _root, 0);
    this.headerBack = _root.findViewById(R.id.header_back);
    this.headerTitle = _root.findViewById(R.id.header_title);
    // Tags the root so the binding can be found from the view.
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
