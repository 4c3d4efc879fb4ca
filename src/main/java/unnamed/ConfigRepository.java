package unnamed;

// Suspending functions, compiled with a trailing continuation parameter.
public interface ConfigRepository {
    /**
     * Returns the result, or a suspension marker, and resumes through the continuation.
     */
    Object checkConfig(nn0<? super ij0> continuation);

    Object getDayConfig(nn0<? super DayConfig> continuation);

    Object getTotalDayConfig(nn0<? super TotalConfig> continuation);

    /**
     * The overload is chosen by config type, daily or total.
     */
    Object saveConfig(DayConfig dayConfig, nn0<? super ij0> continuation);

    Object saveConfig(TotalConfig totalConfig, nn0<? super ij0> continuation);
}
