/*
 * Sets up the wifi module at app startup, after WorkManagerInitializer has run. It initializes
 * MMKV storage and the shared WifiConnector with a default connect listener, then starts the
 * NetworkData singleton. The result is always true.
 */
package com.vellafen.module.wifi;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.startup.Initializer;

import com.tencent.mmkv.MMKV;
import com.vellafen.module.wifi.connect.ConnectListener;
import com.vellafen.module.wifi.connect.WifiConnector;
import com.vellafen.module.wifi.manager.NetworkData;
import com.vellafen.opensource.WorkManagerInitializer;

import java.util.ArrayList;
import java.util.List;

public final class WifiInitializer implements Initializer<Boolean> {

    /**
     * Only an Application context sets up the store and the connector; NetworkData watches the
     * network for any context.
     */
    @Override
    public Boolean create(Context context) {
        Log.i("WifiInitializer", "create: context:" + context + " " + context.getApplicationContext());
        if (context instanceof Application) {
            // MMKV has to be initialized before any MMKV instance is opened, so this call runs
            // before the rest.
            MMKV.initialize(context);

            WifiConnector.instance.init(context);
            WifiConnector.instance.addListener(new ConnectListener.Default());
        }

        NetworkData.getInstance().init(context);
        return true;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> list = new ArrayList<>();
        // App Startup runs each listed initializer before create here.
        list.add(WorkManagerInitializer.class);
        return list;
    }
}
