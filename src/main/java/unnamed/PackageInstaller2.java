package unnamed;

import android.content.Context;

import kotlin.jvm.JvmStatic;

public interface PackageInstaller2 {
   @NonNull2
   String PACKAGE_INSTALLED_ACTION = "com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED";
   @NonNull2
   PackageInstaller2.PackageInstallerCompanion Companion = PackageInstaller2.PackageInstallerCompanion.INSTANCE;

   void install(@NonNull2 Context context, @NonNull2 String apkPath);

   public static final class PackageInstallerCompanion {
      @NonNull2
      public static final String PACKAGE_INSTALLED_ACTION = "com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED";
      public static final PackageInstaller2.PackageInstallerCompanion INSTANCE = new PackageInstaller2.PackageInstallerCompanion();

      private PackageInstallerCompanion() {
      }

      @JvmStatic
      @NonNull2
      public final PackageInstaller2 getInstance() {
         return new ApkInstaller();
      }
   }
}
