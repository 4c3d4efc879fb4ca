/*
 * An androidx.startup initializer that hands the given context to CleanSdk.instance.init and
 * reports true as its result.
 */
package com.dn.cpyr.qlds;

import android.content.Context;

import androidx.startup.Initializer;

import app.sdk.clean.core.init.CleanSdk;

import java.util.Collections;
import java.util.List;

public final class CleanInitializer implements Initializer<Boolean> {

    @Override
    public Boolean create(Context context) {
        CleanSdk.instance.init(context);

        return true;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // With no dependencies, App Startup need not run anything before this initializer.
        return Collections.emptyList();
    }
}
