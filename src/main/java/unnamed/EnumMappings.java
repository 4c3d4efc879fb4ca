/*
 * Holds two lookup tables that turn Source and AdState ordinals into small case numbers, so code
 * can switch on an int; any constant not assigned here maps to 0.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.Source;
import com.tz.gg.zz.adsmodule.AdState;

public final class EnumMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[Source.values().length];
    /**
     * Filled in the static block, sized by AdState's constant count.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[Source.TASK.ordinal()] = 1;
        $EnumSwitchMapping$0[Source.MAKE_MONEY.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[AdState.values().length];
        $EnumSwitchMapping$1[AdState.EXPOSED.ordinal()] = 1;
        $EnumSwitchMapping$1[AdState.CLOSED.ordinal()] = 2;
        $EnumSwitchMapping$1[AdState.CLICKED.ordinal()] = 3;
        $EnumSwitchMapping$1[AdState.ERROR.ordinal()] = 4;
    }
}
