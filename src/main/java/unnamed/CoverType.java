package unnamed;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public interface CoverType {
    @NotNull
    String BIG_COVER = "-1";
    @NotNull
    String IMAGE = "0";

    @NotNull
    String VIDEO = "3";

    @NotNull
    public static final CoverTypeConstants Companion = CoverTypeConstants.INSTANCE;

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0004\u00a8\u0006\t", d2 = {"e50$a", "", "", "VIDEO", "Ljava/lang/String;", "BIG_COVER", "IMAGE", "<init>", "()V", "pipe_release"}, k = 1, mv = {1, 4, 1})
    public static final class CoverTypeConstants {

        @NotNull
        public static final String BIG_COVER = "-1";

        @NotNull
        public static final String IMAGE = "0";

        @NotNull
        public static final String VIDEO = "3";

        public static final CoverTypeConstants INSTANCE;

        static {
            CoverTypeConstants instance;
            instance = new CoverTypeConstants();
            INSTANCE = instance;
        }

        private CoverTypeConstants() {
        }
    }
}
