package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u001b\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0003\u0010\u0004\u001a\u001e\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0087@\u00f8\u0001\0\u00f8\u0001\0\u00a2\u0006\u0004\b\u0007\u0010\b\u001a\u0016\u0010\u000b\u001a\u00020\0*\u00020\u0005H\u0001\u00f8\u0001\0\u00a2\u0006\u0004\b\t\u0010\n\"\u001a\u0010\u0003\u001a\u00020\r*\u00020\f8@@\0X\u0080\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000f\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0010", d2 = {"",
        "timeMillis", "Lij0;", "delay", "(JLnn0;)Ljava/lang/Object;", "Lry0;", "duration", "delay-p9JZ4hM",
        "(DLnn0;)Ljava/lang/Object;", "toDelayMillis-LRDsOJo", "(D)J", "toDelayMillis",
        "Lkotlin/coroutines/CoroutineContext;", "Lk11;", "getDelay", "(Lkotlin/coroutines/CoroutineContext;)Lk11;",
        "kotlinx-coroutines-core"}, k = 2, mv = {1, 4, 0})
public final class DelayKt2 {

    /**
     * Suspends for the given number of milliseconds; a value that is not positive returns at once.
     */
    @Nullable
    public static final Object delay(long timeMillis, @NonNull Continuation<? super Unit> $completion) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt__IntrinsicsJvmKt.intercepted($completion), 1);
        continuation.initCancellability();
        getDelay(continuation.getContext()).scheduleResumeAfterDelay(timeMillis, continuation);
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        
        return result;
    }

    @ExperimentalTime
    @Nullable
    public static final Object delay_p9JZ4hM(double timeout, @NonNull Continuation<? super Unit> $completion) {
        Object result = delay(toDelayMillis_LRDsOJo(timeout), $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Returns the context's interceptor when it is a {@link Delay}, else the default delay.
     */
    @NonNull
    public static final Delay getDelay(@NonNull CoroutineContext $receiver) {
        CoroutineContext.Element element = $receiver.get(ContinuationInterceptor.Key);
        Delay delay = element instanceof Delay ? (Delay) element : null;
        return delay == null ? DefaultExecutorKt.getDefaultDelay() : delay;
    }

    @ExperimentalTime
    public static final long toDelayMillis_LRDsOJo(double $receiver) {
        return Duration.compareTo_LRDsOJo($receiver, Duration.Companion.getZERO()) > 0 ? RangesKt.coerceAtLeast(Duration.toLongMilliseconds_impl($receiver), 1L) : 0L;
    }
}
