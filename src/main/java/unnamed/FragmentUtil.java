package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J%\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\nJ%\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\f\u001a\u00020\u000b2\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\rR\u0016\u0010\u000e\u001a\u00020\u00048\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012"}, d2 = {"Loy;", "", "Landroidx/fragment/app/FragmentManager;", "fragmentManager", "", "path", "", "resId", "Lij0;", "show", "(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;I)V", "Landroidx/fragment/app/Fragment;", "fragment", "(Landroidx/fragment/app/FragmentManager;Landroidx/fragment/app/Fragment;I)V", "TAG", "Ljava/lang/String;", "<init>", "()V", "openLib_release"}, k = 1, mv = {1, 4, 1})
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
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.replace(resId, fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void show(@NotNull FragmentManager fragmentManager, @NotNull String path, int resId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(path, "path");
        ARouter aRouter = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(aRouter, "ARouter.getInstance()");
        Object navigation = aRouter.build(path).navigation();
        Fragment fragment = (Fragment) (!(navigation instanceof Fragment) ? null : navigation);
        if (fragment != null) {
            show(fragmentManager, fragment, resId);
        }
    }
}
