/*
 * Fixed build constants: release build type, debugging off, library package name.
 */
package unnamed;

public final class KitsBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.tz.gg.kits";
}
