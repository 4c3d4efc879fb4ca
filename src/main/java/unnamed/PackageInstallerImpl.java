/*
 * Installs an APK through the platform PackageInstaller. The caller's path, which may be a file
 * URI, is turned into a file path, the APK is copied into a new full-install session, and the
 * session is committed with a PendingIntent aimed at ContainerActivity. Any IOException or
 * RuntimeException abandons the session before it propagates.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.net.UriKt;

import com.dn.vi.app.base.app.ContainerActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public final class PackageInstallerImpl implements Installer {
    /**
     * Copies the whole file into the session. The stream name is "piins:" plus the file name,
     * starting at offset 0, and the file length is given as the size.
     */
    private final void writeApkToSession(String apkPath, PackageInstaller.Session session) throws IOException {
        File file = new File(apkPath);
        OutputStream packageInSession = session.openWrite("piins:" + file.getName(), 0L, file.length());
        Throwable streamError = null;
        try {
            Intrinsics.checkNotNullExpressionValue(packageInSession, "packageInSession");
            Sink sink = Okio.sink(packageInSession);
            BufferedSource buffer = Okio.buffer(Okio.source(file));
            Throwable sourceError = null;
            try {
                buffer.readAll(sink);
            } catch (Throwable th) {
                sourceError = th;
                throw th;
            } finally {
                // closeFinally closes the source and adds any close failure as suppressed to the
                // original error. The source is closed before the session stream is closed further
                // down.
                CloseableKt.closeFinally(buffer, sourceError);
            }
        } catch (Throwable th) {
            streamError = th;
            throw th;
        } finally {
            CloseableKt.closeFinally(packageInSession, streamError);
        }
    }

    @Override
    public void install(@NonNull Context context, @NonNull String apkPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apkPath, "apkPath");
        PackageInstaller.Session session = null;
        File file = null;
        try {
            Uri uri = Uri.parse(apkPath);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
            file = UriKt.toFile(uri);
        } catch (Exception unused) {
        }
        if (file != null) {
            apkPath = file.getAbsolutePath();
        }
        try {
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            Intrinsics.checkNotNullExpressionValue(packageInstaller, "context.packageManager.getPackageInstaller()");
            // The session must be opened and filled before commit. The write happens inside this
            // try so that a failed copy abandons the session.
            session = packageInstaller.openSession(packageInstaller.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)));
            Intrinsics.checkNotNullExpressionValue(apkPath, "apkFilepath");
            writeApkToSession(apkPath, session);
            Intent intent = new Intent(context, ContainerActivity.class);
            // The installer result is delivered to ContainerActivity with this action.
            intent.setAction(PACKAGE_INSTALLED_ACTION);
            // The system adds the status to the intent, so from Android 12 it must be mutable.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");
            session.commit(pendingIntent.getIntentSender());
        } catch (IOException e) {
            if (session != null) {
                session.abandon();
            }
            // An IOException is wrapped in an unchecked exception after the session is abandoned.
            throw new RuntimeException("Couldn't install package", e);
        } catch (RuntimeException e) {
            if (session != null) {
                session.abandon();
            }
            // A RuntimeException is rethrown as is after the session is abandoned.
            throw e;
        }
    }
}
