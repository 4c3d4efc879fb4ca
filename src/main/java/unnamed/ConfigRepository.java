/*
 * Declares suspending access to configuration: a check step, reads of a per-day and a total
 * config, and two saveConfig overloads that write each kind back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Suspending functions, compiled with a trailing continuation parameter.
public interface ConfigRepository {
    Object checkConfig(Continuation<? super Unit> continuation);

    Object getDayConfig(Continuation<? super DayConfig> continuation);

    Object getTotalDayConfig(Continuation<? super TotalConfig> continuation);

    Object saveConfig(DayConfig dayConfig, Continuation<? super Unit> continuation);

    Object saveConfig(TotalConfig totalConfig, Continuation<? super Unit> continuation);
}
