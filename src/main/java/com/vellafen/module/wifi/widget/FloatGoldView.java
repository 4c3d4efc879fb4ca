/*
 * A frame layout that inflates its floating-gold layout into itself. It then starts the gold float
 * animation, bound to the lifecycle of the activity found from its context.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import lib.wifi.base.util.ContextUtils;
import lib.wifi.base.widget.anim.ViewAnimations;
import lib.wifi.module.home.databinding.WifiViewFloatGoldBinding;

public final class FloatGoldView extends FrameLayout {

    public FloatGoldView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatGoldView(final Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated views directly as children of this layout, so the
        // binding need not be kept.
        WifiViewFloatGoldBinding.inflate(inflater, this, true);
        ComponentActivity activity = ContextUtils.findActivity(context);
        // With no activity found, the view still shows but is never animated.
        if (activity != null) {
            ViewAnimations.animateFloatGold(this, activity.getLifecycle());
        }
    }
}
