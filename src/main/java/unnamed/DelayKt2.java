/*
 * Coroutine delay helpers. delay suspends the caller and resumes it after a time, using the Delay
 * found in the coroutine context or else the default one. The Duration overload converts its value
 * to milliseconds first and then calls the same delay.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class DelayKt2 {

    /**
     * Suspends for the given number of milliseconds; a value that is not positive returns at once.
     */
    @Nullable
    public static final Object delay(long timeMillis, @NonNull Continuation<? super Unit> $completion) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        
        // Mode 1 makes the continuation cancellable, and initCancellability links it to the
        // caller's job, so cancelling the job ends the wait early.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt__IntrinsicsJvmKt.intercepted($completion), 1);
        continuation.initCancellability();
        getDelay(continuation.getContext()).scheduleResumeAfterDelay(timeMillis, continuation);
        // Gives COROUTINE_SUSPENDED while the scheduled resume is still pending. In that case the
        // suspension is reported to the debug probes.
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
        // Any non-suspended result is turned into Unit.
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
        // Positive durations are rounded up to at least 1 ms, so 0.4 ms becomes 1 ms and still
        // suspends instead of returning at once; zero and negative durations become 0.
        return Duration.compareTo_LRDsOJo($receiver, Duration.Companion.getZERO()) > 0 ? RangesKt.coerceAtLeast(Duration.toLongMilliseconds_impl($receiver), 1L) : 0L;
    }
}
