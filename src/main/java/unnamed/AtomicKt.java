/*
 * Holds two marker objects created once at class load: the package-private noDecision and the
 * public RETRY_ATOMIC.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AtomicKt {
   static final Object noDecision = new Symbol("NO_DECISION");
   @NonNull
   @JvmField
   public static final Object RETRY_ATOMIC;

   static {
      RETRY_ATOMIC = new Symbol("RETRY_ATOMIC");
   }
}
