package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.JvmStatic;

public interface PackageInstaller2 {
   @NonNull
   String PACKAGE_INSTALLED_ACTION = "com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED";
   @NonNull
   PackageInstaller2.PackageInstallerCompanion Companion = PackageInstaller2.PackageInstallerCompanion.INSTANCE;

   void install(@NonNull Context context, @NonNull String apkPath);

   public static final class PackageInstallerCompanion {
      @NonNull
      public static final String PACKAGE_INSTALLED_ACTION = "com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED";
      public static final PackageInstaller2.PackageInstallerCompanion INSTANCE = new PackageInstaller2.PackageInstallerCompanion();

      private PackageInstallerCompanion() {
      }

      @JvmStatic
      @NonNull
      public final PackageInstaller2 getInstance() {
         return new ApkInstaller();
      }
   }
}
