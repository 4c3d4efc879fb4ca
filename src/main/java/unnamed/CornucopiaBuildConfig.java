/*
 * Compile-time constants marking this library build as release with debugging off.
 */
package unnamed;

public final class CornucopiaBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.mc.cpyr.module_cornucopia";
}
