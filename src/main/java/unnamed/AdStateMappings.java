/*
 * Holds two lookup tables that turn an AdState ordinal into a switch case number. Any constant not
 * set below keeps the array default of 0.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

public final class AdStateMappings {
   public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];
   public static final int[] $EnumSwitchMapping$1;

   static {
      $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 1;
      $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 2;
      // This second table numbers EXPOSED, CLOSED and ERROR 1 to 3. CLICKED is absent here and so
      // reads 0.
      $EnumSwitchMapping$1 = new int[AdState.values().length];
      $EnumSwitchMapping$1[AdState.EXPOSED.ordinal()] = 1;
      $EnumSwitchMapping$1[AdState.CLOSED.ordinal()] = 2;
      $EnumSwitchMapping$1[AdState.ERROR.ordinal()] = 3;
   }
}
