package unnamed;

/**
 * Compile-time constants, so callers inline these values when they compile.
 */
public final class AppProxyBuildConfig {

  /**
   * Whether to build the library in debug mode
   */
  public static final boolean DEBUG = false;

  /**
   * The Android library package name
   */
  public static final String LIBRARY_PACKAGE_NAME = "com.tz.gg.appproxy";

  /**
   * Built with build type "release"
   */
  public static final String BUILD_TYPE = "release";
}
