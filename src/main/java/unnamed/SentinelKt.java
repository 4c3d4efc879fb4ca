package unnamed;

import kotlin.Metadata;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\b\n\u0002\u0010\0\n\u0002\b\u0005\"\u001c\u0010\u0001\u001a\u00020\08\0@\u0001X\u0081\u0004\u00a2\u0006\f\n\u0004\b\u0001\u0010\u0002\u0012\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"}, d2 = {"", "REMOVE_PREPARED", "Ljava/lang/Object;", "REMOVE_PREPARED$annotations", "()V", "kotlinx-coroutines-core"}, k = 2, mv = {1, 4, 0})
public final class SentinelKt {
    @NotNull
    @JvmField
    public static final Object REMOVE_PREPARED = new Symbol("REMOVE_PREPARED");

    public static void REMOVE_PREPARED$annotations() {
    }
}
