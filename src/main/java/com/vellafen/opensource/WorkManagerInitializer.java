/*
 * An androidx.startup initializer that sets up WorkManager with a default configuration and
 * returns true once done.
 */
package com.vellafen.opensource;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkManagerInitializer implements Initializer<Boolean> {

    @Override
    public Boolean create(Context context) {
        Configuration configuration = new Configuration.Builder().build();
        // initialize may only be called once per process; a second call throws
        // IllegalStateException.
        WorkManager.initialize(context, configuration);
        //触发WorkManager 实例化
        WorkManager.getInstance(context);
        return true;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means this runs without waiting on any other initializer.
        return CollectionsKt.emptyList();
    }
}
