/*
 * Defines three string codes for cover kinds, "-1", "0" and "3", twice: as interface constants and
 * in a nested singleton reachable through Companion. Both give the same values, so callers may
 * read either form.
 */
package unnamed;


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

    public static final class CoverTypeConstants {

        @NotNull
        public static final String BIG_COVER = "-1";

        @NotNull
        public static final String IMAGE = "0";

        @NotNull
        public static final String VIDEO = "3";

        public static final CoverTypeConstants INSTANCE;

        static {
            INSTANCE = new CoverTypeConstants();
        }

        private CoverTypeConstants() {
        }
    }
}
