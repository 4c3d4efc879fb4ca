/*
 * Exposes the shared header layout's views: an AutoInsetView, a Toolbar and the LinearLayout at
 * the layout's root. The fragment bindings include it through their own headerLayout field, so the
 * LinearLayout is reached as outer.headerLayout.headerLayout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.wifi_include_header, and each bind overload ends
 * in the library lookup for that id.
 */
package com.vellafen.module.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WifiIncludeHeaderBinding extends ViewDataBinding {
  /**
   * View found by id inside the header layout.
   */
  @NonNull
  public final AutoInsetView headerAutoInset;

  /**
   * The layout's root view itself, not a nested binding as in the fragment classes.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final Toolbar headerToolbar;

  /**
   * Stores the views the subclass resolves; _localFieldCount is 0 there because nothing is
   * observed.
   */
  public WifiIncludeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoInsetView headerAutoInset, LinearLayout headerLayout, Toolbar headerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAutoInset = headerAutoInset;
    this.headerLayout = headerLayout;
    this.headerToolbar = headerToolbar;
  }

  @NonNull
  public static WifiIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, normally null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WifiIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the header alone and detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiIncludeHeaderBinding>inflateInternal(inflater, R.layout.wifi_include_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WifiIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed to wifi_include_header for every inflate path.
    return ViewDataBinding.<WifiIncludeHeaderBinding>inflateInternal(inflater, R.layout.wifi_include_header, null, false, component);
  }

  public static WifiIncludeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiIncludeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from wifi_include_header.
    return (WifiIncludeHeaderBinding)bind(component, view, R.layout.wifi_include_header);
  }
}
