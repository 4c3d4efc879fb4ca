/*
 * Holds the views of a Pangle native splash layout: cover image, app icon, app name and a
 * countdown, under a FrameLayout root. inflate creates the layout detached, adds it to the parent
 * if asked, and the constructor binds each child by id once. A render can then fill the splash and
 * drive its countdown through the fields.
 */
package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tz.gg.zz.ww.widget.CountdownView;
import com.vellafen.app.R;

/** The views of layout ads_tt_native_splash_r1. */
public final class AdsTtNativeSplashR1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * A render sets this CountdownView's time and listener and calls start to run the seconds down.
   */
  @NonNull
  public final CountdownView countDown;

  /**
   * All four ids are searched under this root only.
   */
  private AdsTtNativeSplashR1Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.cover = rootView.findViewById(R.id.cover);
    this.appIcon = rootView.findViewById(R.id.appIcon);
    this.appName = rootView.findViewById(R.id.appName);
    this.countDown = rootView.findViewById(R.id.countDown);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsTtNativeSplashR1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the splash root itself comes back; it is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ads_tt_native_splash_r1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root has to be a FrameLayout for this cast to succeed.
    return new AdsTtNativeSplashR1Binding((FrameLayout) root);
  }
}
