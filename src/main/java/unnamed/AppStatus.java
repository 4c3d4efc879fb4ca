package unnamed;

/**
 * The application's status, as the app component provides it.
 */
public final class AppStatus {
}
