/*
 * Wraps an inflated open_layout_landing_page view: a toolbar, a close text, an ad container, a
 * reward icon and two texts. inflate creates the view against the given parent, and attaches it
 * only when asked and a parent exists. The constructor then looks up each view by id and tags the
 * root with this binding. The overrides report nothing pending and accept no variable.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/**
 * Binding for open_layout_landing_page. Fields are looked up once at bind time; the layout has no variables, so there is nothing
 * to rebind.
 */
public class OpenLayoutLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView close;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView iconReward;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;


  public OpenLayoutLandingPageBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // The 0 is the count of observable fields tracked for this layout, which is why onFieldChange
    // has nothing to handle.
    super(_bindingComponent, _root, 0);
    this.titleBar = _root.findViewById(R.id.titleBar);
    this.close = _root.findViewById(R.id.close);
    this.adContainer = _root.findViewById(R.id.adContainer);
    this.iconReward = _root.findViewById(R.id.iconReward);
    this.text1 = _root.findViewById(R.id.text1);
    this.text2 = _root.findViewById(R.id.text2);
    setRootTag(_root);
  }

  @NonNull
  public static OpenLayoutLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating with attach set to false and then calling addView gives the same result as
    // attaching during inflation, and it keeps the inflated row itself as the returned view.
    View view = inflater.inflate(R.layout.open_layout_landing_page, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new OpenLayoutLandingPageBinding(null, view);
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
    // False tells the caller that this layout does not know the variable id, so the value is
    // ignored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
