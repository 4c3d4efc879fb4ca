package unnamed;

import com.vellafen.module.mine.entity.MenuItem;

/**
 * 仅仅用于处理列表点击
 */
@Metadata(
        bv = {1, 0, 3},
        d1 = {""},
        d2 = {"Lxv;", "", "", "position", "Lcom/vellafen/module/mine/entity/MenuItem;", "menuItem", "Lij0;", "stMenuItemClickHelper", "(ILcom/vellafen/module/mine/entity/MenuItem;)V", "Lvv;", "stMenuApkItemClickHelper", "(ILvv;)V", "<init>", "()V", "mine_release"},
        k = 1,
        mv = {1, 4, 1}
)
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
