/*
 * Exposes the views of the security-check layout as typed final fields, and creates them either by
 * inflating the layout or by wrapping a view that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.wifi_fragment_security_check. Every bind overload
 * ends in the library's bind lookup for that same layout id. The concrete subclass made by the
 * library fills the fields. The included header is held as a nested WifiIncludeHeaderBinding
 * rather than as a view, so its toolbar is reached through headerLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.app.R;

public abstract class WifiFragmentSecurityCheckBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, not a view; the header's own views are fields of that
   * binding.
   */
  @NonNull
  public final WifiIncludeHeaderBinding headerLayout;

  @NonNull
  public final TextView securityCheckCountTv;

  @NonNull
  public final LottieAnimationView securityCheckLottie;

  @NonNull
  public final TextView securityCheckPercentTv;

  @NonNull
  public final RecyclerView securityCheckRecycler;

  @NonNull
  public final TextView securityCheckTipTv;

  /**
   * Only stores the views it is handed; the subclass resolves them from the layout and passes
   * _localFieldCount, the number of observed fields, up to ViewDataBinding.
   */
  public WifiFragmentSecurityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WifiIncludeHeaderBinding headerLayout, TextView securityCheckCountTv,
      LottieAnimationView securityCheckLottie, TextView securityCheckPercentTv,
      RecyclerView securityCheckRecycler, TextView securityCheckTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.securityCheckCountTv = securityCheckCountTv;
    this.securityCheckLottie = securityCheckLottie;
    this.securityCheckPercentTv = securityCheckPercentTv;
    this.securityCheckRecycler = securityCheckRecycler;
    this.securityCheckTipTv = securityCheckTipTv;
  }

  @NonNull
  public static WifiFragmentSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the library's default binding component, which stays null unless the app registers one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WifiFragmentSecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiFragmentSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload yields a binding for wifi_fragment_security_check
    // only.
    return ViewDataBinding.<WifiFragmentSecurityCheckBinding>inflateInternal(inflater, R.layout.wifi_fragment_security_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WifiFragmentSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifiFragmentSecurityCheckBinding>inflateInternal(inflater, R.layout.wifi_fragment_security_check, null, false, component);
  }

  public static WifiFragmentSecurityCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiFragmentSecurityCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from wifi_fragment_security_check; the cast relies on the
    // library returning the binding for that layout id.
    return (WifiFragmentSecurityCheckBinding)bind(component, view, R.layout.wifi_fragment_security_check);
  }
}
