// Stand-in for the Pangle ad SDK's ads (com.bytedance.sdk.openadsdk): a request with a code id answers on the main
// thread with a plain placeholder ad (a solid image, a title made from the code id, a button word); one without fails.
// Show, click and skip reach the listeners only when the ad's view is attached, tapped or skipped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class StandInAds {
    static final int ERROR_NO_CODE_ID = 40006;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String imageUrl;

    private StandInAds() {
    }

    /** A data URL of a small solid image, which image loaders read without a network. */
    static synchronized String solidImageUrl() {
        if (imageUrl == null) {
            Bitmap bitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0x4a, 0x90, 0xe2));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            imageUrl = "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
        return imageUrl;
    }

    static String titleOf(AdSlot slot) {
        return "Ad " + slot.getCodeId();
    }

    static boolean hasCode(AdSlot slot) {
        return slot.getCodeId() != null && !slot.getCodeId().isEmpty();
    }

    /** Runs once when the view is on screen: now if it is attached already, else when it gets attached. */
    static void whenShown(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            MAIN.post(shown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static final class Native implements TTAdNative {
        private final Context context;

        Native(Context context) {
            this.context = context;
        }

        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
            MAIN.post(() -> {
                if (!hasCode(slot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                } else {
                    listener.onSplashAdLoad(new Splash(context, slot));
                }
            });
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            MAIN.post(() -> {
                if (!hasCode(slot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                    return;
                }
                List<TTFeedAd> ads = new ArrayList<>();
                // Gives exactly max(1, adCount) ads, so a count of 0 still gives one and 3 gives
                // three, unlike Pangle, whose list comes from its server and can hold fewer.
                for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                    ads.add(new Feed(context, slot));
                }
                listener.onFeedAdLoad(ads);
            });
        }

        @Override
        public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
            MAIN.post(() -> {
                if (!hasCode(slot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                    return;
                }
                List<TTNativeAd> ads = new ArrayList<>();
                ads.add(new Feed(context, slot));
                listener.onNativeAdLoad(ads);
            });
        }
    }

    static final class Splash implements TTSplashAd {
        private final FrameLayout view;
        private AdInteractionListener listener;

        /**
         * No countdown runs here, so onAdTimeOver is never called, unlike Pangle's splash, which
         * calls it when its countdown ends.
         */
        Splash(Context context, AdSlot slot) {
            view = new FrameLayout(context);
            view.setBackgroundColor(Color.rgb(0x4a, 0x90, 0xe2));
            TextView title = new TextView(context);
            title.setText(titleOf(slot));
            view.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView skip = new TextView(context);
            skip.setText("skip");
            view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_BROWSER);
            });
            skip.setOnClickListener(v -> {
                if (listener != null) listener.onAdSkip();
            });
            whenShown(view, () -> {
                if (listener != null) listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER);
            });
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }

    static final class Feed implements TTFeedAd {
        private final Context context;
        private final AdSlot slot;

        Feed(Context context, AdSlot slot) {
            this.context = context;
            this.slot = slot;
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.singletonList(new TTImage(solidImageUrl()));
        }

        @Override
        public String getTitle() {
            return titleOf(slot);
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public TTImage getIcon() {
            return new TTImage(solidImageUrl());
        }

        @Override
        public int getInteractionType() {
            return TTAdConstant.INTERACTION_TYPE_BROWSER;
        }

        @Override
        public int getImageMode() {
            return TTAdConstant.IMAGE_MODE_LARGE_IMG;
        }

        /**
         * An empty body: no video ads are made here, so this listener gets no calls, unlike
         * Pangle, which reports playback of video feed ads to it.
         */
        @Override
        public void setVideoAdListener(VideoAdListener listener) {
        }

        @Override
        public View getAdView() {
            View view = new View(context);
            view.setBackgroundColor(Color.rgb(0x4a, 0x90, 0xe2));
            return view;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               AdInteractionListener listener) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
            whenShown(container, () -> listener.onAdShow(this));
        }
    }
}
