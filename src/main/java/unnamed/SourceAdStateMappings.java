/*
 * Holds switch lookup tables for two enums, Source and AdState. Each maps an ordinal to a case
 * number from 1 upward.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.Source;
import com.tz.gg.zz.adsmodule.AdState;

public final class SourceAdStateMappings {
   /**
    * SUSPENSE, MAKE_MONEY and TASK become 1 to 3. Any other Source constant stays 0.
    */
   public static final int[] $EnumSwitchMapping$0 = new int[Source.values().length];
   public static final int[] $EnumSwitchMapping$1;

   static {
      $EnumSwitchMapping$0[Source.SUSPENSE.ordinal()] = 1;
      $EnumSwitchMapping$0[Source.MAKE_MONEY.ordinal()] = 2;
      $EnumSwitchMapping$0[Source.TASK.ordinal()] = 3;
      // Unlike the tables in AdStateMappings, this one numbers all four listed states, with
      // CLICKED as 3.
      $EnumSwitchMapping$1 = new int[AdState.values().length];
      $EnumSwitchMapping$1[AdState.EXPOSED.ordinal()] = 1;
      $EnumSwitchMapping$1[AdState.CLOSED.ordinal()] = 2;
      $EnumSwitchMapping$1[AdState.CLICKED.ordinal()] = 3;
      $EnumSwitchMapping$1[AdState.ERROR.ordinal()] = 4;
   }
}
