/*
 * Stand-in for the clean SDK (app.sdk.clean.core.init.CleanSdk) that CleanInitializer starts at process
 * start; the vendor's library can't be had. Only what the app calls: instance and init(Context).
 * init scans the app's cache folders (internal and external) for junk files on a background thread and
 * reports each file and the total to the log (tag CleanSdk).
 */
package app.sdk.clean.core.init;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayDeque;

public final class CleanSdk {
    private static final String TAG = "CleanSdk";

    public static final CleanSdk instance = new CleanSdk();

    private CleanSdk() {
    }

    public void init(Context context) {
        Context app = context.getApplicationContext();
        new Thread(() -> scan(app.getCacheDir(), app.getExternalCacheDir()), "clean-sdk-scan").start();
    }

    private static void scan(File... roots) {
        ArrayDeque<File> dirs = new ArrayDeque<>();
        for (File root : roots) {
            if (root != null) {
                dirs.add(root);
            }
        }
        int count = 0;
        long bytes = 0;
        while (!dirs.isEmpty()) {
            File[] children = dirs.poll().listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    dirs.add(child);
                } else {
                    count++;
                    bytes += child.length();
                    Log.d(TAG, "junk: " + child.getPath() + " (" + child.length() + " bytes)");
                }
            }
        }
        Log.i(TAG, "junk scan done: " + count + " files, " + bytes + " bytes");
    }
}
