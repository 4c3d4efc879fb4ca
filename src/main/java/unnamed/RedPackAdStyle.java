package unnamed;

import androidx.fragment.app.Fragment;

import com.dn.vi.app.base.app.UI;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.zz.unlock.style.redPack.UnlockAdTemp1Fragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv={1, 0, 3}, d1={"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\u0019\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u000e"}, d2 = {"Lmc0;", "Lic0;", "Le30$a;", "lkStyle", "Landroidx/fragment/app/Fragment;", "createFragment", "(Le30$a;)Landroidx/fragment/app/Fragment;", "Lrc0$a;", "builder", "Lij0;", "customStyle", "(Lrc0$a;)V", "<init>", "()V", "NewsFeed_release"}, k=1, mv={1, 4, 1})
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
        AdMeta adMeta = xyxConfig.findPop(lkStyle.getStyle());
        if (adMeta == null) {
            Logs.INSTANCE.getUnLog().e("RedPackAdStyle.createFragment error, adMeta is null");
            return null;
        }
        return UnlockAdTemp1Fragment.Companion.newInstance(adMeta, new Consumer<Integer>() {
            // Popup state codes: 0 loading, 1 shown, 2 clicked, 3 closed
            @Override
            public final void accept(Integer integer) {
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
        builder.setGravity(17).setPadding(ui.getBoundPadding(), ui.getBoundPadding(), ui.getBoundPadding(), ui.getBoundPadding()).setCancelable(true);
    }
}
