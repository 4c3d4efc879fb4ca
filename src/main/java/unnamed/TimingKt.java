package unnamed;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000\u0018\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\t\n\u0002\b\u0003\u001a)\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0001\u001a\u00020\u00002\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0086\b\u00f8\u0001\u0000\u00a2\u0006\u0004\b\u0006\u0010\u0007\u0082\u0002\u0007\n\u0005\b\u009920\u0001\u00a8\u0006\b"},
   d2 = {"", "tag", "Lkotlin/Function0;", "Lij0;", "block", "", "printTimeMillis", "(Ljava/lang/String;Loq0;)J", "Common_release"},
   k = 2,
   mv = {1, 4, 1}
)
public final class TimingKt {
   public static final long printTimeMillis(@NonNull2 String tag, @NonNull2 Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(block, "block");
      long startTimeMillis = System.currentTimeMillis();
      block.invoke();
      long cost = System.currentTimeMillis() - startTimeMillis;
      if (LogConfig.considerLog(1)) {
         String message = "[" + tag + "] cost: " + cost + " ms";
         Logger2.d(message != null ? message.toString() : null);
      }

      return cost;
   }
}
