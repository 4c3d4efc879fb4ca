/*
 * Shows an ad render inside an AdContainer in one of two ways. If the waterfall config marks the
 * render's position as native, the class builds a view from the render's NativeData and adds it to
 * the container itself; otherwise the render shows itself. setAdRender must be called before show,
 * and show returns false while no render is set. The built view is cached in nativeView and reused
 * by later show calls until setAdRender clears it. The view comes from the supplied INativeRender,
 * or from a DefaultNativeRender when none was given, and is fed a NativeViewData converted from
 * the native data.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.vellafen.apiimpllib.ad.manager.config.AdConfigManager;
import com.brilavan.ad.common.ADRender;
import com.brilavan.ad.nat.NativeData;
import com.vellafen.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRender {
    @NonNull
    public static final String TAG = "AmazingAdRender";
    @NonNull
    public static final NativeAdRenderCompanion Companion;
    private final INativeRender nativeRender;
    /**
     * Cached view for the current render: null until the first native show and again after
     * setAdRender. If building fails it stays null, so the next show tries again.
     */
    private View nativeView;
    private ADRender adRender;

    static {
        Companion = new NativeAdRenderCompanion(null);
    }

    public NativeAdRender() {
        // Passes mask 1, so the default-argument constructor treats the renderer as absent and
        // nativeRender ends up null.
        this(null, 1, null);
    }

    public NativeAdRender(@Nullable INativeRender nativeRender) {
        this.nativeRender = nativeRender;
    }

    // Default-argument constructor: bit 0 of the mask means no renderer was given
    public NativeAdRender(INativeRender nativeRender, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : nativeRender);
    }

    /**
     * Returns null and logs when the render has no native data; otherwise converts the data,
     * builds the view and wires up any close control it contains.
     */
    private final View createNativeView(Context context, ADRender adRender) {
        NativeData nativeData = adRender.getNativeData();
        View view;
        if (nativeData == null) {
            Logger.e(TAG, "createNativeView error: nativeData is null");
            view = null;
        } else {
            NativeViewData viewData = this.toViewData(nativeData);
            INativeRender renderer = this.nativeRender;
            view = (renderer == null ? new DefaultNativeRender() : renderer).createView(context, viewData);
            // The close control is optional: a layout without this id gets no close handling.
            View close = view.findViewById(R.id.close);
            if (close != null) {
                // The close control takes the ad off the screen and reports it as the SDK's own close does.
                View shown = view;
                // The view is removed only when its parent is a ViewGroup, and the cached
                // nativeView is not cleared, so a later show reuses this same view.
                close.setOnClickListener(v -> {
                    if (shown.getParent() instanceof ViewGroup) ((ViewGroup) shown.getParent()).removeView(shown);
                    ADRender.StatusListener listener = adRender.getListener();
                    if (listener != null) listener.onClose();
                });
            }
        }
        return view;
    }

    /**
     * Null title, description and icon URL become empty strings, while a null button text gets a
     * fixed default label. Render type "video" maps to 2 and anything else, null included, maps to
     * 1; for example, "image" gives 1.
     */
    private final NativeViewData toViewData(NativeData nativeData) {
        String title = nativeData.getTitle();
        if (title == null) {
            title = "";
        }
        String desc = nativeData.getDesc();
        if (desc == null) {
            desc = "";
        }
        String buttonText = nativeData.getButtonText();
        if (buttonText == null) {
            buttonText = "立即下载";
        }
        String iconUrl = nativeData.getIconUrl();
        if (iconUrl == null) {
            iconUrl = "";
        }
        return new NativeViewData(title, desc, buttonText, iconUrl, nativeData.getAdLogo(), !Intrinsics.areEqual(nativeData.getRenderType(), "video") ? 1 : 2, nativeData.getImageList(), nativeData.getMediaView(), new NativeViewRegistrar(nativeData));
    }

    /**
     * Builds the view only when none is cached. A null context returns false without caching
     * anything; a built view is added under the render's position name.
     */
    private final boolean showNative(AdContainer adContainer, ADRender render) {
        if (this.nativeView == null) {
            Context context = adContainer.getContext();
            if (context == null) {
                Logger.e(TAG, "showNative error: context is null");
                return false;
            }
            this.nativeView = createNativeView(context, render);
        }
        View view = this.nativeView;
        if (view != null) {
            adContainer.addADView(view, render.getPositionName());
            return true;
        } else {
            Logger.e(TAG, "showNative error: view is null");
            return false;
        }
    }

    public final void setAdRender(@NonNull ADRender adRender) {
        Intrinsics.checkNotNullParameter(adRender, "adRender");
        this.adRender = adRender;
        // Dropping the cached view forces a rebuild from the new render's native data on the next
        // native show.
        this.nativeView = null;
    }

    public final boolean show(@NonNull AdContainer adContainer) {
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        ADRender render = this.adRender;
        if (render == null) {
            Logger.i(TAG, "show error: adRender is null");
            return false;
        }
        // A missing config or a non-native position takes the else branch.
        WaterfallAdConfig adConfig = AdConfigManager.Companion.getInstance().getAdConfig();
        boolean isNativeAd = false;
        if (adConfig != null && adConfig.isNativeAd(render.getPositionName())) {
            isNativeAd = this.showNative(adContainer, render);
        } else {
            // Returns true here whatever render.show does, because only the native path can report
            // a failure.
            isNativeAd = true;
            render.show(adContainer);
        }
        return isNativeAd;
    }

    /**
     * Holds no state; its only role is to back the static Companion field.
     */
    public static final class NativeAdRenderCompanion {
        private NativeAdRenderCompanion() {
        }

        public NativeAdRenderCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
