/*
 * Wraps an inflated open_layout_result_landing_1 view: a Lottie animation view, an icon and two
 * texts. inflate creates the view against the optional parent for its layout params, adds it to
 * the parent only when asked, and hands it to the constructor. The constructor looks up the four
 * views by id and tags the root with this binding. The overrides report no pending work and reject
 * every variable.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.vellafen.app.R;

/**
 * Binding for open_layout_result_landing_1. Fields are looked up once at bind time; the layout has no variables, so there is nothing
 * to rebind.
 */
public class OpenLayoutResultLanding1Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public OpenLayoutResultLanding1Binding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    // anim is a LottieAnimationView from the Lottie library, and callers drive its animation
    // through this field.
    this.anim = _root.findViewById(R.id.anim);
    this.icon = _root.findViewById(R.id.icon);
    this.text1 = _root.findViewById(R.id.text1);
    this.text2 = _root.findViewById(R.id.text2);
    setRootTag(_root);
  }

  @NonNull
  public static OpenLayoutResultLanding1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added below by hand, so a null root with attachToRoot set just returns a
    // detached view.
    View view = inflater.inflate(R.layout.open_layout_result_landing_1, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new OpenLayoutResultLanding1Binding(null, view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // executeBindings is empty, so there is never anything to run and this always answers false.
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
