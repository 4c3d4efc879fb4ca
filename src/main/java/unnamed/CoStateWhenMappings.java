/*
 * Holds four lookup tables, indexed by CleanOverState.CoState ordinal, that turn a state into a
 * small case number for switch statements elsewhere; entries left unset stay 0, meaning no
 * matching case.
 */
package unnamed;

import com.dn.cpyr.qlds.ui.home.CleanOverState;


public final class CoStateWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[CleanOverState.CoState.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        CleanOverState.CoState normal = CleanOverState.CoState.NORMAL;
        $EnumSwitchMapping$0[normal.ordinal()] = 1;
        CleanOverState.CoState finished = CleanOverState.CoState.FINISHED;
        $EnumSwitchMapping$0[finished.ordinal()] = 2;
        $EnumSwitchMapping$0[CleanOverState.CoState.SCANNING.ordinal()] = 3;
        $EnumSwitchMapping$0[CleanOverState.CoState.CLEAN.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[CleanOverState.CoState.values().length];
        $EnumSwitchMapping$1[finished.ordinal()] = 1;
        $EnumSwitchMapping$2 = new int[CleanOverState.CoState.values().length];
        $EnumSwitchMapping$2[normal.ordinal()] = 1;
        $EnumSwitchMapping$2[finished.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[CleanOverState.CoState.values().length];
        $EnumSwitchMapping$3[finished.ordinal()] = 1;
        $EnumSwitchMapping$3[normal.ordinal()] = 2;
    }
}
