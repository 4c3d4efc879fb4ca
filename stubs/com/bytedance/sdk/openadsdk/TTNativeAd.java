// Stand-in for the Pangle ad SDK's native ad (com.bytedance.sdk.openadsdk.TTNativeAd).
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pangle's TTNativeAd also declares more getters, such as getButtonText, which this interface
 * lacks.
 */
public interface TTNativeAd {
    List<TTImage> getImageList();

    String getTitle();

    String getDescription();

    TTImage getIcon();

    int getInteractionType();

    int getImageMode();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
