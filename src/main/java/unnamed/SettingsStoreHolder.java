/*
 * Keeps one SettingsStore, created when the class loads, for all callers.
 */
package unnamed;

public final class SettingsStoreHolder {
    private static SettingsStore instance = new SettingsStore((byte) 0);

    public static SettingsStore getInstance() {
        return instance;
    }
}
