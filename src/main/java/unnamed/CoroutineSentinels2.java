package unnamed;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000\b\n\u0002\u0010\u0000\n\u0002\b\b\"\u001c\u0010\u0005\u001a\u00020\u00008\u0002@\u0003X\u0083\u0004\u00a2\u0006\f\n\u0004\b\u0001\u0010\u0002\u0012\u0004\b\u0003\u0010\u0004\"\u001c\u0010\u0006\u001a\u00020\u00008\u0000@\u0001X\u0081\u0004\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0002\u0012\u0004\b\u0007\u0010\u0004\u00a8\u0006\b"},
   d2 = {"", "a", "Ljava/lang/Object;", "NO_DECISION$annotations", "()V", "NO_DECISION", "RETRY_ATOMIC", "RETRY_ATOMIC$annotations", "kotlinx-coroutines-core"},
   k = 2,
   mv = {1, 4, 0}
)
public final class CoroutineSentinels2 {
   static final Object noDecision = new Symbol("NO_DECISION");
   @NonNull2
   @JvmField
   public static final Object RETRY_ATOMIC;

   static {
      RETRY_ATOMIC = new Symbol("RETRY_ATOMIC");
   }

   public static void RETRY_ATOMIC$annotations() {
   }

   private  static void noOp() {
   }
}
