package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class UndispatchedCoroutine<T> extends ScopeCoroutine<T> {
   public UndispatchedCoroutine(@NonNull2 CoroutineContext context, @NonNull2 Continuation<? super T> uCont) {
      super(context, uCont);
   }

   @Override
   public void afterResume(@Nullable2 Object state) {
      Object recovered = CompletionStateKt.recoverResult(state, this.uCont);
      CoroutineContext context = this.uCont.getContext();
      // 在 uCont 的上下文中恢复执行
      Object oldState = ThreadContextKt.updateThreadContext(context, null);
      try {
         this.uCont.resumeWith(recovered);
      } finally {
         ThreadContextKt.restoreThreadContext(context, oldState);
      }
   }
}
