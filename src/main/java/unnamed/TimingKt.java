/*
 * Runs a block, measures its wall-clock duration in milliseconds and returns that duration.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TimingKt {
   public static final long printTimeMillis(@NonNull String tag, @NonNull Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(block, "block");
      long startTimeMillis = System.currentTimeMillis();
      block.invoke();
      long cost = System.currentTimeMillis() - startTimeMillis;
      // The duration is logged only when LogConfig allows level 1, but it is returned either way.
      if (LogConfig.considerLog(1)) {
         String message = "[" + tag + "] cost: " + cost + " ms";
         VLog.d(message);
      }

      return cost;
   }
}
