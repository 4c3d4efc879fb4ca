/*
 * Wraps an inflated open_layout_prelanding view: an ad container and a close text. inflate builds
 * the view with the parent's layout params and adds it to the parent only when attachToRoot is set
 * and a parent is given. The constructor then finds both views and tags the root so the binding
 * can be found from it. The overrides hold no state and answer false.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/**
 * Binding for open_layout_prelanding. Fields are looked up once at bind time; the layout has no variables, so there is nothing
 * to rebind.
 */
public class OpenLayoutPrelandingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView close;


  public OpenLayoutPrelandingBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    this.adContainer = _root.findViewById(R.id.adContainer);
    this.close = _root.findViewById(R.id.close);
    // Tagging the root with this binding lets data binding look this binding up again from the
    // view.
    setRootTag(_root);
  }

  @NonNull
  public static OpenLayoutPrelandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.open_layout_prelanding, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new OpenLayoutPrelandingBinding(null, view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, because executeBindings has no expressions to evaluate.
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
