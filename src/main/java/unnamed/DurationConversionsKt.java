package unnamed;

import java.time.Duration;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u001a\u0017\u0010\u0002\u001a\u00020\u0001*\u00020\u0000H\u0087\b\u00f8\u0001\u0000¢\u0006\u0004\b\u0002\u0010\u0003\u001a\u0017\u0010\u0004\u001a\u00020\u0000*\u00020\u0001H\u0087\b\u00f8\u0001\u0000¢\u0006\u0004\b\u0004\u0010\u0005\u0082\u0002\u0004\n\u0002\b\u0019¨\u0006\u0006"}, d2 = {"Ljava/time/Duration;", "Lry0;", "b", "(Ljava/time/Duration;)D", "a", "(D)Ljava/time/Duration;", "kotlin-stdlib-jdk8"}, k = 2, mv = {1, 4, 0}, pn = "kotlin.time")
public final class DurationConversionsKt {
    @hi0(version = "1.3")
    @no0
    @xy0
    private static final Duration a(double toDuration) {
        Duration duration = Duration.ofSeconds((long) ry0.getInSeconds_impl(toDuration), ry0.getNanosecondsComponent_impl(toDuration));
        Intrinsics.checkNotNullExpressionValue(duration, "toComponents { seconds, \u2026, nanoseconds.toLong()) }");
        return duration;
    }

    @hi0(version = "1.3")
    @no0
    @xy0
    private static final double b(Duration toDoubleSeconds) {
        return ry0.plus_LRDsOJo(sy0.getSeconds(toDoubleSeconds.getSeconds()), sy0.getNanoseconds(toDoubleSeconds.getNano()));
    }
}
