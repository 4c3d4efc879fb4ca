/*
 * Immutable record of a package name, a timeout and a bit set of junk-type flags, created only
 * through its Builder. Fields left unset default to null, 0 and 0.
 */
package unnamed;

public class JunkItem {
    /** 包名 */
    private String pkg;
    /** timeout */
    private long timeOut;
    @JunkTypeFlag
    private int junkType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String pkg;
        private long timeOut;
        private int junkType;

        private Builder() {
        }

        /**
         * ORs flags in. For example, adding 1 and then 4 yields 5.
         */
        public Builder addJunkType(int junkType) {
            this.junkType |= junkType;
            return this;
        }

        public JunkItem build() {
            return new JunkItem(this);
        }

        /**
         * Replaces the whole flag set, so calling it after addJunkType discards the flags added
         * earlier.
         */
        public Builder junkType(int junkType) {
            this.junkType = junkType;
            return this;
        }

        public Builder pkg(String pkg) {
            this.pkg = pkg;
            return this;
        }

        public Builder timeOut(long timeOut) {
            this.timeOut = timeOut;
            return this;
        }
    }

    /**
     * Copies values, so changing the builder afterwards does not affect items already built.
     */
    private JunkItem(Builder builder) {
        pkg = builder.pkg;
        timeOut = builder.timeOut;
        junkType = builder.junkType;
    }

    public int getJunkType() {
        return junkType;
    }

    public String getPkg() {
        return pkg;
    }

    public long getTimeOut() {
        return timeOut;
    }
}
