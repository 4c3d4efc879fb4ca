/*
 * Two lookup tables indexed by NetworkType ordinal, filled once when the class loads. The first
 * gives 1 to 4 for MOBILE_2G through MOBILE_5G. The second gives 1 for NOT_CONNECTED, 2 for WIFI
 * and 3 to 6 for the mobile types.
 */
package unnamed;

import com.vellafen.module.wifi.entity.ConnectInfo;

// Maps network types to the case numbers of switch statements over them
public final class NetworkTypeSwitchMap {
    /**
     * The length follows the enum's size, so any type not assigned below stays 0; for example,
     * WIFI is 0 here but 2 in the second table.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ConnectInfo.NetworkType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        ConnectInfo.NetworkType mobile2g = ConnectInfo.NetworkType.MOBILE_2G;
        $EnumSwitchMapping$0[mobile2g.ordinal()] = 1;
        ConnectInfo.NetworkType mobile3g = ConnectInfo.NetworkType.MOBILE_3G;
        $EnumSwitchMapping$0[mobile3g.ordinal()] = 2;
        ConnectInfo.NetworkType mobile4g = ConnectInfo.NetworkType.MOBILE_4G;
        $EnumSwitchMapping$0[mobile4g.ordinal()] = 3;
        ConnectInfo.NetworkType mobile5g = ConnectInfo.NetworkType.MOBILE_5G;
        $EnumSwitchMapping$0[mobile5g.ordinal()] = 4;
        // The enum constants read above are reused, so each mobile type's ordinal is looked up
        // once.
        $EnumSwitchMapping$1 = new int[ConnectInfo.NetworkType.values().length];
        $EnumSwitchMapping$1[ConnectInfo.NetworkType.NOT_CONNECTED.ordinal()] = 1;
        $EnumSwitchMapping$1[ConnectInfo.NetworkType.WIFI.ordinal()] = 2;
        $EnumSwitchMapping$1[mobile2g.ordinal()] = 3;
        $EnumSwitchMapping$1[mobile3g.ordinal()] = 4;
        $EnumSwitchMapping$1[mobile4g.ordinal()] = 5;
        $EnumSwitchMapping$1[mobile5g.ordinal()] = 6;
    }
}
