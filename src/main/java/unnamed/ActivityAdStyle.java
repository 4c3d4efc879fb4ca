/*
 * Builds the unlock popup for an activity-ad lock style: createFragment finds the style's ad
 * metadata in the app config and wraps it in a red-pack fragment that reports footer events, and
 * customStyle pins the dialog to the bottom with no padding.
 */
package unnamed;

import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.zz.unlock.style.redPack.UnlockAdTemp1Fragment;

public final class ActivityAdStyle implements AdStyle {
	@Override
	@Nullable
	public Fragment createFragment(@NonNull LockConfig.LockStyle lkStyle) {
		XyxConfig xyxConfig = AppProxy.INSTANCE.getXyxConfig();
		// A missing config or ad entry logs a warning and returns null, so callers must cope with
		// getting no fragment.
		if (xyxConfig == null) {
			Logs.INSTANCE.getUnLog().w("ActivityAdStyle.createFragment error, xyxConfig is null");
			return null;
		}
		AdMeta adMeta = xyxConfig.findAct(lkStyle.getStyle());
		if (adMeta == null) {
			Logs.INSTANCE.getUnLog().w("ActivityAdStyle.createFragment error, adMeta is null");
			return null;
		}
		return UnlockAdTemp1Fragment.Companion.newInstance(adMeta, PopupFooterEventConsumer.INSTANCE);
	}

	@Override
	public void customStyle(@NonNull UnlockDialog.UnlockDialogBuilder unlockDialogBuilder) {
		unlockDialogBuilder
				.setGravity(Gravity.BOTTOM)
				.setPadding(0, 0, 0, 0)
				.setCancelable(true);
	}
}
