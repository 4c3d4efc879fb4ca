/*
 * Build-time constants for the platform library: release build type, debugging off, and its
 * package name.
 */
package unnamed;

public final class PlatformBuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.vellafen.platformlib";
}
