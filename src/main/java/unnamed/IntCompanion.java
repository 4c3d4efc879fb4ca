/*
 * Constants for the 32-bit int range and size, exposed through one shared INSTANCE because the
 * constructor is private.
 */
package unnamed;

public final class IntCompanion {
   /**
    * SIZE_BITS equals SIZE_BYTES times 8, that is 4 × 8 = 32.
    */
   public static final int SIZE_BITS = 32;
   public static final int SIZE_BYTES = 4;
   public static final int MIN_VALUE = Integer.MIN_VALUE;
   public static final int MAX_VALUE = Integer.MAX_VALUE;
   @NotNull
   public static final IntCompanion INSTANCE = new IntCompanion();

   private IntCompanion() {
   }

   /**
    * The two empty methods below only carry version 1.3 markers for SIZE_BYTES and SIZE_BITS.
    */
   @SinceKotlin(
      version = "1.3"
   )
   public static void getSIZE_BYTES$annotations() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void getSIZE_BITS$annotations() {
   }
}
