package unnamed;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a#\u0010\u0004\u001a\u00020\u00032\u000e\b\u0004\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\u0000H\u0086\b\u00f8\u0001\u0000\u00a2\u0006\u0004\b\u0004\u0010\u0005\u0082\u0002\u0007\n\u0005\b\u009920\u0001\u00a8\u0006\u0006"},
   d2 = {"Lkotlin/Function0;", "Lij0;", "block", "Ljava/lang/Runnable;", "runOnce", "(Loq0;)Ljava/lang/Runnable;", "Base_release"},
   k = 2,
   mv = {1, 4, 1}
)
public final class RunOnceKt {
   @NonNull2
   public static final Runnable runOnce(@NonNull2 Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      return new OnceRunnable() {
         @Override
         public void running() {
            block.invoke();
         }
      };
   }
}
