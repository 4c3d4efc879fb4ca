package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;

import androidx.core.net.UriKt;

import com.dn.vi.app.base.app.ContainerActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001f\u0010\f\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u000b\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\f\u0010\r\u00a8\u0006\u0010", d2 = {"Ll50;", "Lg50;", "", "path", "Landroid/content/pm/PackageInstaller$Session;", "session", "Lij0;", "a", "(Ljava/lang/String;Landroid/content/pm/PackageInstaller$Session;)V", "Landroid/content/Context;", "context", "apkPath", "install", "(Landroid/content/Context;Ljava/lang/String;)V", "<init>", "()V", "pipe_release"}, k = 1, mv = {1, 4, 1})
public final class PackageInstallerImpl implements PackageInstaller2 {
    private final void writeApkToSession(String str, PackageInstaller.Session session) throws IOException {
        File file = new File(str);
        OutputStream openWrite = session.openWrite("piins:" + file.getName(), 0L, file.length());
        Throwable streamError = null;
        try {
            Intrinsics.checkNotNullExpressionValue(openWrite, "packageInSession");
            Sink sink = Okio.sink(openWrite);
            BufferedSource buffer = Okio.buffer(Okio.source(file));
            Throwable sourceError = null;
            try {
                buffer.readAll(sink);
            } catch (Throwable th) {
                sourceError = th;
                throw th;
            } finally {
                CloseHelper.closeFinally(buffer, sourceError);
            }
        } catch (Throwable th) {
            streamError = th;
            throw th;
        } finally {
            CloseHelper.closeFinally(openWrite, streamError);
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
            session = packageInstaller.openSession(packageInstaller.createSession(new PackageInstaller.SessionParams(1)));
            Intrinsics.checkNotNullExpressionValue(apkPath, "apkFilepath");
            writeApkToSession(apkPath, session);
            Intent intent = new Intent(context, ContainerActivity.class);
            intent.setAction("com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED");
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
            Intrinsics.checkNotNullExpressionValue(activity, "pendingIntent");
            session.commit(activity.getIntentSender());
        } catch (IOException e) {
            throw new RuntimeException("Couldn't install package", e);
        } catch (RuntimeException e) {
            if (session != null) {
                session.abandon();
            }
            throw e;
        }
    }
}
