package unnamed;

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
