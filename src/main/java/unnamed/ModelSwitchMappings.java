/*
 * Static lookup tables that map the ordinals of Model and AdState constants to small numbers that
 * callers can switch on. Each array is sized to its enum's constant count. Any constant not listed
 * keeps the default 0, so it matches none of the numbered cases.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.Model;
import com.tz.gg.zz.adsmodule.AdState;

public final class ModelSwitchMappings {
    /**
     * Table 0 numbers LOTTERY as 1 and PHRASE as 2.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Model.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;

    static {
        Model lottery = Model.LOTTERY;
        $EnumSwitchMapping$0[lottery.ordinal()] = 1;
        Model phrase = Model.PHRASE;
        $EnumSwitchMapping$0[phrase.ordinal()] = 2;
        // Table 1 matches table 0 but also numbers Scratchers as 3.
        $EnumSwitchMapping$1 = new int[Model.values().length];
        $EnumSwitchMapping$1[lottery.ordinal()] = 1;
        $EnumSwitchMapping$1[phrase.ordinal()] = 2;
        Model scratchers = Model.Scratchers;
        $EnumSwitchMapping$1[scratchers.ordinal()] = 3;
        // Table 2 skips PHRASE, so here Scratchers is 2 instead of 3.
        $EnumSwitchMapping$2 = new int[Model.values().length];
        $EnumSwitchMapping$2[lottery.ordinal()] = 1;
        $EnumSwitchMapping$2[scratchers.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[Model.values().length];
        $EnumSwitchMapping$3[lottery.ordinal()] = 1;
        $EnumSwitchMapping$3[phrase.ordinal()] = 2;
        $EnumSwitchMapping$4 = new int[Model.values().length];
        $EnumSwitchMapping$4[lottery.ordinal()] = 1;
        $EnumSwitchMapping$4[phrase.ordinal()] = 2;
        // This table is keyed by AdState ordinals, not Model ordinals, and numbers EXPOSED through
        // ERROR as 1 to 4.
        $EnumSwitchMapping$5 = new int[AdState.values().length];
        $EnumSwitchMapping$5[AdState.EXPOSED.ordinal()] = 1;
        $EnumSwitchMapping$5[AdState.CLICKED.ordinal()] = 2;
        $EnumSwitchMapping$5[AdState.CLOSED.ordinal()] = 3;
        $EnumSwitchMapping$5[AdState.ERROR.ordinal()] = 4;
    }
}
