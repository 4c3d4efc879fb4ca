/*
 * Build constants for the library: a release build, debugging off, and its package name.
 */
package unnamed;

public final class ApiLibBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.vellafen.apilib";

  public static final String BUILD_TYPE = "release";
}
