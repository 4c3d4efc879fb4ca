/*
 * A frame layout that inflates its lottery layout into itself and keeps the binding in a field.
 * Only the lottery image child is animated, bound to the activity lifecycle found from the
 * context.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import lib.wifi.base.util.ContextUtils;
import lib.wifi.base.widget.anim.ViewAnimations;
import lib.wifi.module.home.databinding.WifiViewLotteryBinding;

public final class LotteryView extends FrameLayout {

    public final WifiViewLotteryBinding mBinding;

    public LotteryView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryView(final Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.mBinding = WifiViewLotteryBinding.inflate(inflater, this, true);
        ComponentActivity activity = ContextUtils.findActivity(context);
        // If no activity can be found from the context, the view still shows but its image is
        // never animated.
        if (activity != null) {
            ViewAnimations.animateLottery(this.mBinding.lotteryIv, activity.getLifecycle());
        }
    }
}
