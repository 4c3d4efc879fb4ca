/*
 * View binding for the home page: bind casts the root to a LinearLayout, finds the menu frame and
 * list, and binds the included toolbar through its own binding, all in one pass. Getters give back
 * these same views each time.
 */
package com.vellafen.module.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellafen.app.R;

public final class WifiFragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout homeMenuLayout;
    @NonNull
    public final RecyclerView homeMenuRecycler;
    @NonNull
    public final WifiIncludeToolbarBinding toolbarLayout;

    private WifiFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout homeMenuLayout,
            @NonNull RecyclerView homeMenuRecycler, @NonNull WifiIncludeToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.homeMenuLayout = homeMenuLayout;
        this.homeMenuRecycler = homeMenuRecycler;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiFragmentHomeBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout and the include must carry the toolbar_layout id;
        // otherwise the cast fails, or the toolbar binding gets a null root.
        return new WifiFragmentHomeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.home_menu_layout),
                rootView.findViewById(R.id.home_menu_recycler),
                WifiIncludeToolbarBinding.bind(rootView.findViewById(R.id.toolbar_layout)));
    }
}
