/*
 * Wraps an inflated layout_about view. inflate inflates the layout, the private constructor looks
 * up the list RecyclerView by its id, and getRoot returns the view that inflate produced.
 */
package shared.module.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellafen.app.R;

/**
 * Binding for layout_about: the about page's option list.
 */
public final class LayoutAboutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView list;

  private LayoutAboutBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.list = rootView.findViewById(R.id.list);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is non-null, LayoutInflater returns the parent rather
    // than the layout's root. The binding's root and its list lookup then start from the parent.
    return new LayoutAboutBinding(inflater.inflate(R.layout.layout_about, parent, attachToParent));
  }
}
