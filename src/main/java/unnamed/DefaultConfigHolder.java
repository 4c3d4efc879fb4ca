/*
 * Holds a single DefaultConfig, created with a null argument when the class loads, and returns it
 * to every caller.
 */
package unnamed;

public final class DefaultConfigHolder {
    private static final DefaultConfig instance;

    public static DefaultConfig getInstance() {
        return instance;
    }

    static {
        instance = new DefaultConfig(null);
    }
}
