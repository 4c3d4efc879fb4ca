package com.dn.cpyr.qlds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.app.R;

/**
 * Binding for clean_fragment_cleaning_anim. Fields are looked up once at bind time and never change
 * afterwards; the layout has no variables, so there is nothing to rebind.
 */
public class CleanFragmentCleaningAnimBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView cleaningAnim;

  @NonNull
  public final TextView cleaningProgress;

  @NonNull
  public final TextView cleanResult;

  public CleanFragmentCleaningAnimBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    this.cleaningAnim = _root.findViewById(R.id.cleaningAnim);
    this.cleaningProgress = _root.findViewById(R.id.cleaningProgress);
    this.cleanResult = _root.findViewById(R.id.cleanResult);
    setRootTag(_root);
  }

  @NonNull
  public static CleanFragmentCleaningAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot adds the view to it.
    View view = inflater.inflate(R.layout.clean_fragment_cleaning_anim, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new CleanFragmentCleaningAnimBinding(null, view);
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
