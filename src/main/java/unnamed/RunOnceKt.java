/*
 * Builds a Runnable from a no-argument block by subclassing OnceRunnable, whose running hook
 * invokes the block.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RunOnceKt {
   @NonNull
   public static final Runnable runOnce(@NonNull Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      return new OnceRunnable() {
         @Override
         public void running() {
            block.invoke();
         }
      };
   }
}
