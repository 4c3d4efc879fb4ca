/*
 * Shows a fragment inside a container view, given either the fragment itself or an ARouter path
 * that resolves to one. The path overload hands off to the fragment overload, which builds and
 * commits one transaction per call; the class keeps no state.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FragmentUtil {
    @NotNull
    public static final String TAG = "FragmentUtil";
    @NotNull
    public static final FragmentUtil INSTANCE = new FragmentUtil();

    private FragmentUtil() {
    }

    public final void show(@NotNull FragmentManager fragmentManager, @NotNull Fragment fragment, int resId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.i(TAG, "show: fragment:" + fragment + " resId:" + resId);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "fragmentManager.beginTransaction()");
        // An already added fragment is only made visible again, not re-added; otherwise it
        // replaces whatever the resId container currently holds.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.replace(resId, fragment);
        }
        // Unlike commit, this does not throw after the host state is saved, but the change may
        // then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void show(@NotNull FragmentManager fragmentManager, @NotNull String path, int resId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(path, "path");
        ARouter aRouter = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(aRouter, "ARouter.getInstance()");
        Object navigation = aRouter.build(path).navigation();
        // Any navigation result that is not a Fragment, including null, is silently ignored and
        // nothing is shown.
        Fragment fragment = navigation instanceof Fragment ? (Fragment) navigation : null;
        if (fragment != null) {
            show(fragmentManager, fragment, resId);
        }
    }
}
