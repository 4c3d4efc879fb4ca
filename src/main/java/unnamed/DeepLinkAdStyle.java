/*
 * An unlock style for deep-link configs that gives no fragment: creating one hands the deep-link
 * session to DeeplinkManager and then throws. The dialog it customises stays off the lock screen
 * and can be cancelled.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tz.gg.pipe.AdsException;
import com.tz.gg.zz.unlock.DeeplinkManager;

public final class DeepLinkAdStyle implements AdStyle {
    @Override
    @Nullable
    public Fragment createFragment(@NonNull LockConfig.LockStyle lockStyle) {
        Intrinsics.checkNotNullParameter(lockStyle, "lkStyle");
        DeeplinkManager.INSTANCE.processSession();
        // Callers get this AdsException in place of a fragment.
        throw new AdsException(63, "ignore deeplink unlockCfg. process it in session");
    }

    @Override
    public void customStyle(@NonNull UnlockDialog.UnlockDialogBuilder unlockDialogBuilder) {
        Intrinsics.checkNotNullParameter(unlockDialogBuilder, "builder");
        unlockDialogBuilder.setShowOnLockScreen(false);
        unlockDialogBuilder.setCancelable(true);
    }
}
