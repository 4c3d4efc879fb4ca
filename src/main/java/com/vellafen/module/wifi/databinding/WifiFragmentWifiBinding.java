/*
 * Exposes the Wi-Fi list layout's header binding, the XRecyclerView and the XSwipeRefreshLayout
 * around it as typed fields. Unlike the other fragment bindings, it takes the layout id from
 * com.vellafen.module.wifi.R. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.wifi_fragment_wifi, and each bind overload ends in the library lookup for that id.
 */
package com.vellafen.module.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.module.wifi.R;
import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout;
import com.vellafen.widget.refreshlayout.recycler.XRecyclerView;

public abstract class WifiFragmentWifiBinding extends ViewDataBinding {
  /**
   * Nested header binding; its views are fields of WifiIncludeHeaderBinding.
   */
  @NonNull
  public final WifiIncludeHeaderBinding headerLayout;

  @NonNull
  public final XRecyclerView wifiRecycler;

  @NonNull
  public final XSwipeRefreshLayout wifiRefreshLayout;

  /**
   * Keeps the views exactly as passed; the subclass maps slots to arguments.
   */
  public WifiFragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WifiIncludeHeaderBinding headerLayout, XRecyclerView wifiRecycler,
      XSwipeRefreshLayout wifiRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.wifiRecycler = wifiRecycler;
    this.wifiRefreshLayout = wifiRefreshLayout;
  }

  @NonNull
  public static WifiFragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, null unless one is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WifiFragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiFragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use wifi_fragment_wifi from the module's own R class.
    return ViewDataBinding.<WifiFragmentWifiBinding>inflateInternal(inflater, R.layout.wifi_fragment_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WifiFragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifiFragmentWifiBinding>inflateInternal(inflater, R.layout.wifi_fragment_wifi, null, false, component);
  }

  public static WifiFragmentWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiFragmentWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from wifi_fragment_wifi.
    return (WifiFragmentWifiBinding)bind(component, view, R.layout.wifi_fragment_wifi);
  }
}
