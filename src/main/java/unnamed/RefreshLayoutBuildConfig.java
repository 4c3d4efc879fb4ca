/*
 * Fixed build constants for a release, non-debug build of the refresh layout library.
 */
package unnamed;

public final class RefreshLayoutBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.widget.refreshlayout";
  public static final String BUILD_TYPE = "release";
}
