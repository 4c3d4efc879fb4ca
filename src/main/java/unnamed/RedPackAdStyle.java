/*
 * Builds the red-pack unlock popup: createFragment looks up ad metadata for the lock style and
 * makes an UnlockAdTemp1Fragment whose callback reports popup events to analytics, while
 * customStyle centers the dialog with equal padding and makes it cancelable. Either missing config
 * or missing metadata logs an error and yields null instead of a fragment.
 */
package unnamed;

import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.dn.vi.app.base.app.UI;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.zz.unlock.style.redPack.UnlockAdTemp1Fragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RedPackAdStyle
        implements AdStyle {

    @Override
    @Nullable
    public Fragment createFragment(@NotNull LockConfig.LockStyle lkStyle) {
        Intrinsics.checkNotNullParameter(lkStyle, "lkStyle");
        XyxConfig xyxConfig = AppProxy.INSTANCE.getXyxConfig();
        if (xyxConfig == null) {
            Logs.INSTANCE.getUnLog().e("RedPackAdStyle.createFragment error, xyxConfig is null");
            return null;
        }
        // The style string from the lock style selects the popup entry in the config; no match
        // means no fragment.
        AdMeta adMeta = xyxConfig.findPop(lkStyle.getStyle());
        if (adMeta == null) {
            Logs.INSTANCE.getUnLog().e("RedPackAdStyle.createFragment error, adMeta is null");
            return null;
        }
        return UnlockAdTemp1Fragment.Companion.newInstance(adMeta, new Consumer<Integer>() {
            // Popup state codes: 0 loading, 1 shown, 2 clicked, 3 closed
            @Override
            public final void accept(Integer integer) {
                // Codes 0 to 3 each send exactly one event; null or any other code sends nothing.
                if(integer == null || integer != 0) {
                    if(integer == null || integer != 1) {
                        if(integer == null || integer != 2) {
                            if(integer != null && integer == 3) {
                                AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_close_click");
                            }
                        } else {
                            AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_click");
                        }
                    } else {
                        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_show");
                    }
                } else {
                    AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_loding");
                }

            }
        });
    }

    @Override
    public void customStyle(@NotNull UnlockDialog.UnlockDialogBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        UI ui = UI.INSTANCE;
        // The same bound padding is applied to left, top, right and bottom.
        builder.setGravity(Gravity.CENTER).setPadding(ui.getBoundPadding(), ui.getBoundPadding(), ui.getBoundPadding(), ui.getBoundPadding()).setCancelable(true);
    }
}
