/*
 * Build constants for a release build of the library, with debug off.
 */
package unnamed;

public final class QldsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dn.cpyr.qlds";
  public static final String BUILD_TYPE = "release";
}
