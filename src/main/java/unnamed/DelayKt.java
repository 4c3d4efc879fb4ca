package unnamed;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0006\"\u001c\u0010\u0005\u001a\u00020\u00008\u0000@\u0000X\u0080\u0004¢\u0006\f\n\u0004\b\u0001\u0010\u0002\u001a\u0004\b\u0003\u0010\u0004¨\u0006\u0006"}, d2 = {"Lk11;", "a", "Lk11;", "getDefaultDelay", "()Lk11;", "DefaultDelay", "kotlinx-coroutines-core"}, k = 2, mv = {1, 4, 0})
public final class DelayKt {
    @df1
    private static final k11 a = h11.INSTANCE;

    @df1
    public static final k11 getDefaultDelay() {
        return a;
    }
}
