/*
 * Turns system wifi broadcasts into LiveData. The receiver maps each wifi state change to a
 * WifiState in wifiState and sets scanResults to true when a scan finishes. The lifecycle owner
 * given to the constructor decides when the receiver is registered (ON_RESUME) and unregistered
 * (ON_PAUSE), while the activity performs the registration itself. UI code observes both values
 * through the getters.
 */
package com.vellafen.module.wifi.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.vellafen.module.wifi.entity.WifiState;

import unnamed.LogUtils;

public final class WifiStateManager implements LifecycleObserver {

    public final Activity activity;

    public final MutableLiveData<WifiState> wifiState;
    public final MutableLiveData<Boolean> scanResults;

    public WifiStateManager(Activity activity, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        // The owner can differ from the activity; its lifecycle, not the activity's, decides when
        // registration happens.
        lifecycleOwner.getLifecycle().addObserver(this);

        // wifiState starts empty, so observers get nothing until the first state broadcast;
        // scanResults starts at false.
        wifiState = new MutableLiveData<>();
        scanResults = new MutableLiveData<>(false);
    }

    public final MutableLiveData<Boolean> getScanResults() {
        return scanResults;
    }

    public final MutableLiveData<WifiState> getWifiState() {
        return wifiState;
    }

    /**
     * Because the receiver is registered without a handler, onReceive runs on the main thread,
     * which setValue requires.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                // A null action becomes an empty string because a string switch on null throws
                // NullPointerException; the empty string then falls to default.
                action = "";
            }
            LogUtils.i("WifiStateManager", "onReceive: action:" + action);
            switch (action) {
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    // A missing extra reads as WIFI_STATE_UNKNOWN and so lands in the default
                    // branch.
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                    switch (state) {
                        case WifiManager.WIFI_STATE_DISABLED:
                            LogUtils.i("WifiStateManager", "onReceive: wifi已关闭");
                            getWifiState().setValue(WifiState.TYPE_WIFI_DISABLED);
                            break;
                        case WifiManager.WIFI_STATE_ENABLED:
                            LogUtils.i("WifiStateManager", "onReceive: wifi已打开");
                            getWifiState().setValue(WifiState.TYPE_WIFI_ENABLED);
                            break;
                        case WifiManager.WIFI_STATE_DISABLING:
                            LogUtils.i("WifiStateManager", "onReceive: wifi关闭中");
                            getWifiState().setValue(WifiState.TYPE_WIFI_DISABLING);
                            break;
                        case WifiManager.WIFI_STATE_ENABLING:
                            LogUtils.i("WifiStateManager", "onReceive: wifi打开中");
                            getWifiState().setValue(WifiState.TYPE_WIFI_ENABLING);
                            break;
                        default:
                            LogUtils.i("WifiStateManager", "onReceive: 未知状态");
                            getWifiState().setValue(WifiState.TYPE_WIFI_UNKNOWN);
                            break;
                    }
                    break;
                case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                    // This class never sets it back to false; each scan broadcast sets true again.
                    getScanResults().setValue(true);
                    break;
                default:
                    break;
            }
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void register() {
        IntentFilter filter = new IntentFilter();
        // WIFI_STATE_CHANGED_ACTION is sticky, so registering on each resume also delivers the
        // current wifi state at once.
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        activity.registerReceiver(receiver, filter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void unregister() {
        activity.unregisterReceiver(receiver);
    }
}
