package unnamed;

import androidx.fragment.app.Fragment;

import com.tz.gg.pipe.AdsException;
import com.tz.gg.zz.unlock.DeeplinkManager;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\u0019\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u000e"}, d2 = {"Llc0;", "Lic0;", "Le30$a;", "lkStyle", "Landroidx/fragment/app/Fragment;", "createFragment", "(Le30$a;)Landroidx/fragment/app/Fragment;", "Lrc0$a;", "builder", "Lij0;", "customStyle", "(Lrc0$a;)V", "<init>", "()V", "NewsFeed_release"}, k = 1, mv = {1, 4, 1})
public final class UnlockStyleHandler implements AdStyle {
    @Override
    @Nullable
    public Fragment createFragment(@NonNull LockConfig.LockStyle lockStyle) {
        Intrinsics.checkNotNullParameter(lockStyle, "lkStyle");
        DeeplinkManager.INSTANCE.processSession();
        throw new AdsException(63, "ignore deeplink unlockCfg. process it in session");
    }

    @Override
    public void customStyle(@NonNull UnlockDialog.UnlockDialogBuilder unlockDialogBuilder) {
        Intrinsics.checkNotNullParameter(unlockDialogBuilder, "builder");
        unlockDialogBuilder.setShowOnLockScreen(false);
        unlockDialogBuilder.setCancelable(true);
    }
}
