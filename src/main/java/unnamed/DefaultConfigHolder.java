package unnamed;

public final class DefaultConfigHolder {
    private static final DefaultConfig instance;

    public static DefaultConfig getInstance() {
        return instance;
    }

    static {
        DefaultConfig defaultValue = new DefaultConfig(null);
        instance = defaultValue;
    }
}
