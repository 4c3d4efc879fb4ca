/*
 * Holds the views of the native item layout for the app's own ads: picture, icon, title, subtitle
 * and button under a LinearLayout root. inflate builds the layout unattached, adds it to the
 * parent when asked, then the private constructor looks each child up by id once, so callers read
 * fields instead of searching the view tree again.
 */
package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellafen.app.R;

/** The views of layout ads_item_api_native_rp. */
public final class AdsItemApiNativeRpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button btn;

  /**
   * The fields are marked NonNull, so the layout has to contain all five ids.
   */
  private AdsItemApiNativeRpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.pic = rootView.findViewById(R.id.pic);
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
  public static AdsItemApiNativeRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which the
    // cast below needs. The optional addView then gives the same attachment.
    View root = inflater.inflate(R.layout.ads_item_api_native_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new AdsItemApiNativeRpBinding((LinearLayout) root);
  }
}
