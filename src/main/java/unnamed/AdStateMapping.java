/*
 * Gives each AdState constant a case number from 1 to 8, looked up by ordinal, so a switch over
 * AdState can branch on this table.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

public final class AdStateMapping {
    /**
     * Sized to every AdState constant; any constant not assigned below keeps Java's default 0,
     * which matches none of the cases.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

    static {
        $EnumSwitchMapping$0[AdState.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.INITIALIZED.ordinal()] = 2;
        $EnumSwitchMapping$0[AdState.PREPARE.ordinal()] = 3;
        $EnumSwitchMapping$0[AdState.LOADED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdState.ATTACH.ordinal()] = 5;
        $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 6;
        $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 7;
        $EnumSwitchMapping$0[AdState.CLOSED.ordinal()] = 8;
    }
}
