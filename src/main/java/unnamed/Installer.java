/*
 * Installs an APK from a file path. The companion's getInstance supplies the implementation, and
 * the installed-action string is declared on both the interface and the companion.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.JvmStatic;

public interface Installer {
   @NonNull
   String PACKAGE_INSTALLED_ACTION = "com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED";
   @NonNull
   Installer.InstallerCompanion Companion = Installer.InstallerCompanion.INSTANCE;

   void install(@NonNull Context context, @NonNull String apkPath);

   public static final class InstallerCompanion {
      @NonNull
      public static final String PACKAGE_INSTALLED_ACTION = "com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED";
      public static final Installer.InstallerCompanion INSTANCE = new Installer.InstallerCompanion();

      private InstallerCompanion() {
      }

      @JvmStatic
      @NonNull
      public final Installer getInstance() {
         // Makes a new ApkInstaller on each call; nothing is cached.
         return new ApkInstaller();
      }
   }
}
