/*
 * Keeps one AppStore, created when the class loads, for all callers.
 */
package unnamed;

public final class AppStoreHolder {
    private static AppStore instance = new AppStore();

    public static AppStore getInstance() {
        return instance;
    }
}
