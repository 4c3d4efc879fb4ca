/*
 * View binding for the wifi list page, where the swipe refresh layout is the root and holds the
 * list.
 */
package com.vellafen.module.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellafen.app.R;
import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout;
import com.vellafen.widget.refreshlayout.recycler.XRecyclerView;

/** Binding for wifi_fragment_wifi_list: the refresh layout and its list. */
public final class WifiFragmentWifiListBinding implements ViewBinding {
    @NonNull
    public final XSwipeRefreshLayout wifiListRefreshLayout;
    @NonNull
    public final XRecyclerView wifiListRecycler;

    /**
     * The root doubles as the refresh layout field, so there is no separate root field.
     */
    private WifiFragmentWifiListBinding(@NonNull XSwipeRefreshLayout root) {
        wifiListRefreshLayout = root;
        wifiListRecycler = root.findViewById(R.id.wifi_list_recycler);
    }

    @Override
    @NonNull
    public XSwipeRefreshLayout getRoot() {
        return wifiListRefreshLayout;
    }

    @NonNull
    public static WifiFragmentWifiListBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is any other view type.
        return new WifiFragmentWifiListBinding((XSwipeRefreshLayout) rootView);
    }
}
