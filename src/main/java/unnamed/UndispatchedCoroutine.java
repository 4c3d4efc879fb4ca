/*
 * Resumes the wrapped continuation uCont directly on the current thread when the scope completes,
 * instead of dispatching it. The elements of uCont's thread context are installed for the duration
 * of that call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class UndispatchedCoroutine<T> extends ScopeCoroutine<T> {
   public UndispatchedCoroutine(@NonNull CoroutineContext context, @NonNull Continuation<? super T> uCont) {
      super(context, uCont);
   }

   @Override
   public void afterResume(@Nullable Object state) {
      Object recovered = CompletionStateKt.recoverResult(state, this.uCont);
      CoroutineContext context = this.uCont.getContext();
      // 在 uCont 的上下文中恢复执行
      Object oldState = ThreadContextKt.updateThreadContext(context, null);
      try {
         this.uCont.resumeWith(recovered);
      } finally {
         // Runs even if resumeWith throws, so the thread's previous context is always put back.
         ThreadContextKt.restoreThreadContext(context, oldState);
      }
   }
}
