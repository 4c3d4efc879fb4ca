/*
 * View binding for the included toolbar: bind casts the include's root to a FrameLayout and finds
 * the Toolbar inside it.
 */
package com.vellafen.module.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.vellafen.app.R;

public final class WifiIncludeToolbarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    private WifiIncludeToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiIncludeToolbarBinding bind(@NonNull View rootView) {
        // Called by the home page binding with the include's root view; a missing toolbar id
        // leaves the field null.
        return new WifiIncludeToolbarBinding((FrameLayout) rootView, rootView.findViewById(R.id.toolbar));
    }
}
