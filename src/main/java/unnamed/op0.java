package unnamed;

public final class op0 {
    /**
     * Empty body, so calling it has no effect.
     */
    public static void Serializable$annotations() {
    }
}
