package unnamed;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

@Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0002\u0018\0*\u0006\b\0\u0010\u0001 \u00002\b\u0012\u0004\u0012\u00028\u00000\u0002B\u001d\u0012\u0006\u0010\t\u001a\u00020\b\u0012\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00028\u00000\n\u00a2\u0006\u0004\b\f\u0010\rJ\u0019\u0010\u0006\u001a\u00020\u00052\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\u000e", d2 = {"Lg41;", "T", "Lt71;", "", "state", "Lij0;", "P", "(Ljava/lang/Object;)V", "Lkotlin/coroutines/CoroutineContext;", "context", "Lnn0;", "uCont", "<init>", "(Lkotlin/coroutines/CoroutineContext;Lnn0;)V", "kotlinx-coroutines-core"}, k = 1, mv = {1, 4, 0})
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
