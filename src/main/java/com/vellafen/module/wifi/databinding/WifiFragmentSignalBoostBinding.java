/*
 * Exposes the signal-boost layout's header binding, Lottie animation and two text views as typed
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.wifi_fragment_signal_boost, and each bind overload ends in the library lookup for that
 * id. The concrete subclass fills the fields from the inflated tree.
 */
package com.vellafen.module.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.app.R;

public abstract class WifiFragmentSignalBoostBinding extends ViewDataBinding {
  /**
   * Nested binding of the included header; reach the toolbar through it.
   */
  @NonNull
  public final WifiIncludeHeaderBinding headerLayout;

  @NonNull
  public final LottieAnimationView signalBoostLottie;

  @NonNull
  public final TextView signalBoostPercentTv;

  @NonNull
  public final TextView signalBoostTipTv;

  /**
   * Stores the resolved views unchanged; the subclass decides which slot feeds each argument.
   */
  public WifiFragmentSignalBoostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WifiIncludeHeaderBinding headerLayout, LottieAnimationView signalBoostLottie,
      TextView signalBoostPercentTv, TextView signalBoostTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.signalBoostLottie = signalBoostLottie;
    this.signalBoostPercentTv = signalBoostPercentTv;
    this.signalBoostTipTv = signalBoostTipTv;
  }

  @NonNull
  public static WifiFragmentSignalBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WifiFragmentSignalBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiFragmentSignalBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; all overloads produce bindings for wifi_fragment_signal_boost
    // only.
    return ViewDataBinding.<WifiFragmentSignalBoostBinding>inflateInternal(inflater, R.layout.wifi_fragment_signal_boost, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WifiFragmentSignalBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifiFragmentSignalBoostBinding>inflateInternal(inflater, R.layout.wifi_fragment_signal_boost, null, false, component);
  }

  public static WifiFragmentSignalBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiFragmentSignalBoostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from wifi_fragment_signal_boost for the cast to hold.
    return (WifiFragmentSignalBoostBinding)bind(component, view, R.layout.wifi_fragment_signal_boost);
  }
}
