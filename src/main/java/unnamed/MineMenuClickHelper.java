/*
 * Singleton that reports clicks on menu list items to MineTracker. An ordinary item sends its
 * index as a string, so index 3 is sent as "3". An APK item sends a fixed event with no index.
 * Both methods reject a null item first.
 */
package unnamed;

import com.vellafen.module.mine.entity.MenuItem;

/**
 * 仅仅用于处理列表点击
 */
public final class MineMenuClickHelper {
    @NotNull
    public static final MineMenuClickHelper INSTANCE = new MineMenuClickHelper();

    private MineMenuClickHelper() {

    }

    public final void stMenuItemClickHelper(int index, @NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "menuItem");
        MineTracker.INSTANCE.stMyActivityClick(String.valueOf(index));
    }

    public final void stMenuApkItemClickHelper(int index, @NotNull ApkMenuItem item) {
        Intrinsics.checkNotNullParameter(item, "menuItem");
        MineTracker.INSTANCE.stMyAdApkClick();
    }
}
