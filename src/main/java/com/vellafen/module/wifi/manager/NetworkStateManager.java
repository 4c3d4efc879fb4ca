/*
 * Binds a caller-supplied BroadcastReceiver to an activity's lifecycle so that it hears supplicant
 * state and connectivity broadcasts. Creating the manager is enough: the constructor adds it as an
 * observer, and ON_RESUME and ON_PAUSE then call register and unregister in pairs.
 */
package com.vellafen.module.wifi.manager;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Keeps receiver registered only while the activity is resumed.
 */
public final class NetworkStateManager implements LifecycleObserver {

    public FragmentActivity activity;

    public BroadcastReceiver receiver = null;

    public NetworkStateManager(FragmentActivity activity, BroadcastReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        activity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        activity.registerReceiver(receiver, filter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void unregister() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on each pause following a resume.
        activity.unregisterReceiver(receiver);
    }
}
