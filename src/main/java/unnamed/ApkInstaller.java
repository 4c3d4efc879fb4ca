package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.net.UriKt;

import java.io.File;

public final class ApkInstaller implements Installer {
    private Uri toInstallUri(Context context, String apkFilepath) {
        final boolean hasN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        File file = new File(apkFilepath);
        return hasN
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileapi", file)
                : Uri.fromFile(file);
    }

    @Override
    public void install(@NonNull Context context, @NonNull String apkPath) {
        VLog.i("want install apk: " + apkPath);
        File file = null;
        Uri apkUri = Uri.parse(apkPath);
        try {
            // UriKt.toFile throws unless the scheme is "file". A plain path or a content URI lands
            // in the catch: the path goes through the file provider, the content URI as it is.
            file = UriKt.toFile(apkUri);
        } catch (Exception e) {
            // not a file uri, the path is used as given
        }
        String apkFilepath = file != null ? file.getAbsolutePath() : apkPath;
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        Uri installUri = "content".equals(apkUri.getScheme()) ? apkUri : toInstallUri(context, apkFilepath);
        intent.setDataAndType(installUri, "application/vnd.android.package-archive");
        // setFlags replaces all flags, so it must come before addFlags. The installer needs read
        // access to the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
