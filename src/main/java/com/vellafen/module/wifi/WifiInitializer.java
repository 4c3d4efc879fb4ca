package com.vellafen.module.wifi;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.startup.Initializer;

import com.vellafen.opensource.WorkManagerInitializer;

import app.kit.base.context.AppContext;
import app.kit.module.wifi.connect.ConnectListener;
import app.kit.module.wifi.connect.WifiConnector;
import app.kit.module.wifi.monitor.WifiMonitor;

import java.util.ArrayList;
import java.util.List;

public final class WifiInitializer implements Initializer<Boolean> {

    /**
     * Only an Application context sets up AppContext and the connector; WifiMonitor is initialized
     * for any context.
     */
    @Override
    public Boolean create(Context context) {
        Log.i("WifiInitializer", "create: context:" + context + " " + context.getApplicationContext());
        if (context instanceof Application) {
            AppContext.init((Application) context);

            WifiConnector.instance.init(context);
            WifiConnector.instance.addListener(new ConnectListener.Default());
        }

        WifiMonitor.instance.init(context);
        return true;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // WorkManagerInitializer is declared so App Startup runs it before this initializer.
        List<Class<? extends Initializer<?>>> list = new ArrayList<>();
        list.add(WorkManagerInitializer.class);
        return list;
    }
}
