/*
 * Holds the views of the first Pangle native feed item layout: cover image, a FrameLayout for
 * video, icon, title, subtitle and a text button, all under a LinearLayout root. The static
 * inflate creates the layout, attaches it on request and wraps it. The constructor resolves every
 * child once, so a render fills the ad by reading these fields.
 */
package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellafen.app.R;

/** The views of layout ads_item_tt_native_r1. */
public final class AdsItemTtNativeR1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout video;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView btn;

  /**
   * Every id is looked up under the root only, so ids elsewhere in the window are not found.
   */
  private AdsItemTtNativeR1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Cover and video are both bound, so a render can fill whichever one the ad's media needs.
    this.cover = rootView.findViewById(R.id.cover);
    this.video = rootView.findViewById(R.id.video);
    this.icon = rootView.findViewById(R.id.icon);
    this.title = rootView.findViewById(R.id.title);
    this.subTitle = rootView.findViewById(R.id.subTitle);
    this.btn = rootView.findViewById(R.id.btn);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsItemTtNativeR1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item itself, which the wrapper needs
    // as its root. Attaching then happens by hand.
    View root = inflater.inflate(R.layout.ads_item_tt_native_r1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Requires a LinearLayout root in the layout; another root class makes this cast throw.
    return new AdsItemTtNativeR1Binding((LinearLayout) root);
  }
}
