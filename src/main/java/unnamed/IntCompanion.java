package unnamed;

@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\n\b\u00c0\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000b\u0010\u0006R\u001c\u0010\u0003\u001a\u00020\u00028\u0006@\u0007X\u0087T\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u0012\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0007\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\u0004R\u001c\u0010\b\u001a\u00020\u00028\u0006@\u0007X\u0087T\u00a2\u0006\f\n\u0004\b\b\u0010\u0004\u0012\u0004\b\t\u0010\u0006R\u0016\u0010\n\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u0004\u00a8\u0006\f"},
   d2 = {"Lps0;", "", "", "SIZE_BITS", "I", "getSIZE_BITS$annotations", "()V", "MIN_VALUE", "SIZE_BYTES", "getSIZE_BYTES$annotations", "MAX_VALUE", "<init>", "kotlin-stdlib"}
)
public final class IntCompanion {
   public static final int SIZE_BITS = 32;
   public static final int SIZE_BYTES = 4;
   public static final int MIN_VALUE = Integer.MIN_VALUE;
   public static final int MAX_VALUE = Integer.MAX_VALUE;
   @NotNull
   public static final IntCompanion INSTANCE = new IntCompanion();

   private IntCompanion() {
   }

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
