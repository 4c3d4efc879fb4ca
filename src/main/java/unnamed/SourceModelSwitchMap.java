/*
 * Builds four lookup tables that turn enum ordinals into case numbers. Three are indexed by
 * Source, each covering a different subset of its values, and one is indexed by Model. Any value
 * not listed keeps 0 and so matches no numbered case.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.Model;
import com.mc.cpyr.lib_common.utils.Source;

public final class SourceModelSwitchMap {
   public static final int[] $EnumSwitchMapping$0 = new int[Source.values().length];
   public static final int[] $EnumSwitchMapping$1;
   public static final int[] $EnumSwitchMapping$2;
   public static final int[] $EnumSwitchMapping$3;

   static {
      Source taskSource = Source.TASK;
      $EnumSwitchMapping$0[taskSource.ordinal()] = 1;
      $EnumSwitchMapping$0[Source.ICON.ordinal()] = 2;
      Source dialogSource = Source.DIALOG;
      $EnumSwitchMapping$0[dialogSource.ordinal()] = 3;
      Source makeMoneySource = Source.MAKE_MONEY;
      $EnumSwitchMapping$0[makeMoneySource.ordinal()] = 4;
      Source unlockSource = Source.UNLOCK;
      $EnumSwitchMapping$0[unlockSource.ordinal()] = 5;
      // This table leaves out ICON, so ICON reads 0 here, while TASK still reads 1.
      $EnumSwitchMapping$1 = new int[Source.values().length];
      $EnumSwitchMapping$1[taskSource.ordinal()] = 1;
      $EnumSwitchMapping$1[dialogSource.ordinal()] = 2;
      $EnumSwitchMapping$1[makeMoneySource.ordinal()] = 3;
      $EnumSwitchMapping$1[unlockSource.ordinal()] = 4;
      $EnumSwitchMapping$2 = new int[Source.values().length];
      // Only UNLOCK and TASK are mapped here, in the reverse of their order in the first table.
      $EnumSwitchMapping$2[unlockSource.ordinal()] = 1;
      $EnumSwitchMapping$2[taskSource.ordinal()] = 2;
      $EnumSwitchMapping$3 = new int[Model.values().length];
      $EnumSwitchMapping$3[Model.GOLD.ordinal()] = 1;
      $EnumSwitchMapping$3[Model.IDIOM.ordinal()] = 2;
      $EnumSwitchMapping$3[Model.SCRATCHCARD.ordinal()] = 3;
   }
}
