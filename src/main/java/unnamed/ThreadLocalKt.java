package unnamed;

/**
 * Holds the annotations of the CommonThreadLocal type alias.
 */
public final class ThreadLocalKt {
    /**
     * Does nothing when called; it exists only to hold annotations.
     */
    public static void CommonThreadLocal$annotations() {
    }
}
