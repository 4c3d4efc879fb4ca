/*
 * Loads one splash ad through the ad SDK and shows it in the render's container, reporting each
 * step as an AdState event. loadData posts PREPARE and starts the request; the load listener
 * stores the first non-null ad and renders it, and the interaction listener maps click, show, skip
 * and time-over to CLICKED, EXPOSED and CLOSED.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dn.vi.app.base.app.UI;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;

public final class SplashAdRender extends AdRender<TTSplashAd> {
	private final TTAdNative.SplashAdListener adListener = new TTAdNative.SplashAdListener() {
		@Override
		public void onError(int code, @Nullable String message) {
			AdsModuleConfig.INSTANCE.getToutiaoLog().e("ad error. " + getAid() + " :" + code + ", " + message);
			// An error, a null ad and a timeout all end as ERROR.
			postStateEvent(buildStateEvent(AdState.ERROR));
		}

		@Override
		public void onSplashAdLoad(@Nullable TTSplashAd ad) {
			AdsModuleConfig.INSTANCE.getToutiaoLog().i("ad loaded. " + getAid() + " ");
			if (ad == null) {
				AdsModuleConfig.INSTANCE.getToutiaoLog().w("but ad is null. " + getAid() + " ");
				postStateEvent(buildStateEvent(AdState.ERROR));
				return;
			}
			// compareAndSet keeps only the first ad; a later callback after adData is set posts no
			// LOADED and renders nothing.
			if (getAdData().compareAndSet(null, ad)) {
				postStateEvent(buildStateEvent(AdState.LOADED));
				handleLoadedAd(ad);
			}
		}

		@Override
		public void onTimeout() {
			AdsModuleConfig.INSTANCE.getToutiaoLog().e("ad splash load timeout. " + getAid());
			postStateEvent(buildStateEvent(AdState.ERROR));
		}
	};
	/**
	 * Set once renderAdUI has attached the splash view; while non-null, handleLoadedAd returns at
	 * once, so the view is never added twice.
	 */
	private View adView;
	private final TTSplashAd.AdInteractionListener interactionListener = new TTSplashAd.AdInteractionListener() {
		@Override
		public void onAdClicked(@Nullable View view, int type) {
			AdsModuleConfig.INSTANCE.getToutiaoLog().i("ad clicked. " + getAid());
			postStateEvent(buildStateEvent(AdState.CLICKED));
		}

		@Override
		public void onAdShow(@Nullable View view, int type) {
			AdsModuleConfig.INSTANCE.getToutiaoLog().i("ad show. " + getAid());
			postStateEvent(buildStateEvent(AdState.EXPOSED));
		}

		@Override
		public void onAdSkip() {
			AdsModuleConfig.INSTANCE.getToutiaoLog().i("ad skip. " + getAid());
			postStateEvent(buildStateEvent(AdState.CLOSED));
		}

		@Override
		public void onAdTimeOver() {
			AdsModuleConfig.INSTANCE.getToutiaoLog().i("ad time over. " + getAid());
			// Skipping and the countdown ending both post CLOSED, so listeners cannot tell them
			// apart.
			postStateEvent(buildStateEvent(AdState.CLOSED));
		}
	};

	public SplashAdRender(@NonNull Context context, @NonNull AdMeta adMeta) {
		super(context, adMeta);
	}

	@Override
	@Nullable
	public View renderAdUI(@NonNull TTSplashAd ad) {
		AdContainer container = getContainer();
		if (container != null) {
			// ATTACH is posted before the view is added; with no container nothing is posted and
			// null is returned.
			postStateEvent(buildStateEvent(AdState.ATTACH));
			View splashView = ad.getSplashView();
			container.addView(splashView);
			this.adView = splashView;
			return splashView;
		}
		return null;
	}

	@Override
	public void loadData() {
		TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getContext());

		AdSlot adSlot = new AdSlot.Builder().setCodeId(getAdMeta().getPlaceCode()).setSupportDeepLink(true).setOrientation(1).setImageAcceptedSize(UI.INSTANCE.getScreenWidth(), UI.INSTANCE.getScreenHeight()).setAdCount(1).build();

		postStateEvent(buildStateEvent(AdState.PREPARE));
		// The third argument is the load timeout in milliseconds; past 5000 ms onTimeout posts
		// ERROR.
		adNative.loadSplashAd(adSlot, this.adListener, 5000);

	}

	@Override
	public void handleLoadedAd(@NonNull TTSplashAd adData) {
		if (this.adView != null) {
			return;
		}
		// Without a container nothing is attached and the interaction listener stays unset, so
		// this method must run again once a container exists.
		if (renderAdUI(adData) == null) {
			AdsModuleConfig.INSTANCE.getToutiaoLog().w("ad wait render to container. " + getAid());
			return;
		}
		// The listener is set only after the view is in place, so click and show events come after
		// ATTACH.
		adData.setSplashInteractionListener(this.interactionListener);
	}
}
