package unnamed;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\0 \t2\u00020\u0001:\u0001\nJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"Lg50;", "", "Landroid/content/Context;", "context", "", "apkPath", "Lij0;", "install", "(Landroid/content/Context;Ljava/lang/String;)V", "Companion", "a", "pipe_release"}, k = 1, mv = {1, 4, 1})
public interface PackageInstaller2 {
   @NonNull2
   String PACKAGE_INSTALLED_ACTION = "com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED";
   @NonNull2
   PackageInstaller2.PackageInstallerCompanion Companion = PackageInstaller2.PackageInstallerCompanion.INSTANCE;

   void install(@NonNull2 Context context, @NonNull2 String apkPath);

   @Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00058\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0007\u00a8\u0006\n",
      d2 = {"g50$a", "", "Lg50;", "getInstance", "()Lg50;", "", "PACKAGE_INSTALLED_ACTION", "Ljava/lang/String;", "<init>", "()V", "pipe_release"}, k = 1, mv = {1, 4, 1}
   )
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
