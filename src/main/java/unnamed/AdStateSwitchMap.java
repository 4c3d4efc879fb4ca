/*
 * Maps AdState ordinals to case numbers 1, 2 and 3 for EXPOSED, CLOSED and ERROR; any other state
 * keeps 0 and matches no case.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

public final class AdStateSwitchMap {
   public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

   static {
      $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 1;
      $EnumSwitchMapping$0[AdState.CLOSED.ordinal()] = 2;
      $EnumSwitchMapping$0[AdState.ERROR.ordinal()] = 3;
   }
}
