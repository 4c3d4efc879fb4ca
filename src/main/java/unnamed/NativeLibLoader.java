/*
 * Loads a native library at most once per name. It tries System.loadLibrary first; on
 * UnsatisfiedLinkError it copies the library out of the installed APK into files/libso and loads
 * that file by path. Names of loaded libraries are kept in a list that only the synchronized
 * loadLibrary touches.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibLoader {

    /**
     * Holds the names of libraries that loaded successfully, so repeat calls return true at once.
     */
    private static List<String> loadedLibraries = new ArrayList();


    public static synchronized boolean loadLibrary(Context context, String libName) {
        if (loadedLibraries.contains(libName)) return true;
        try {
            System.loadLibrary(libName);
            loadedLibraries.add(libName);
        } catch (UnsatisfiedLinkError ex) {
            // The fallback file is null when no files directory is available, and then loading
            // fails.
            File libFile = getLibFile(context, libName);
            if (libFile == null) return false;
            // Any earlier copy is deleted so that the library is always extracted fresh before
            // System.load.
            if (libFile.exists()) {
                libFile.delete();
            }
            // A non-null result is an error message, and loading stops with false.
            String errorStr = extractLibrary(context, libName, libFile);
            if (errorStr != null) {
                return false;
            }
            try {
                System.load(libFile.getAbsolutePath());
                loadedLibraries.add(libName);
            } catch (Throwable e) {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    /**
     * Returns null on success and an error message otherwise. For libName "foo" and ABI
     * "armeabi-v7a", it looks for "lib/armeabi-v7a/libfoo.so" and then "lib/armeabi/libfoo.so".
     */
    private static String extractLibrary(Context context, String libName, File libFile) {
        String ret = null;
        ZipFile zFile = null;
        InputStream is = null;
        FileOutputStream os = null;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            zFile = new ZipFile(new File(appInfo.sourceDir), ZipFile.OPEN_READ);
            String archName = Build.CPU_ABI;
            String libPath = "lib/" + archName + "/" + System.mapLibraryName(libName);
            ZipEntry zEntry = zFile.getEntry(libPath);
            if (zEntry == null) {
                int index = archName.indexOf('-');
                // If there is no hyphen (indexOf returns -1) or the ABI starts with one, the whole
                // ABI name is kept, and the same path is looked up again.
                if (index <= 0) {
                    index = archName.length();
                }
                archName = archName.substring(0, index);

                libPath = "lib/" + archName + "/" + System.mapLibraryName(libName);

                zEntry = zFile.getEntry(libPath);
                if (zEntry == null) {
                    return "Library entry not found:" + libPath;
                }
            }
            libFile.createNewFile();
            is = zFile.getInputStream(zEntry);
            os = new FileOutputStream(libFile);
            byte[] buffer = new byte[16384]; //16k
            int readLen = 0;
            while ((readLen = is.read(buffer)) > 0) {
                os.write(buffer, 0, readLen);
            }
            // Octal 0755 gives the owner read, write and execute, and everyone else read and
            // execute.
            FileUtils.setPermissions(libFile.getAbsolutePath(), 0755); // octal
        } catch (Throwable e) {
            ret = e.getMessage();
        } finally {
            FileUtils.closeQuietly(os);
            FileUtils.closeQuietly(is);
            FileUtils.closeQuietly(zFile);
        }
        return ret;
    }

    private static File getLibFile(Context context, String libName) {
        String fileName = System.mapLibraryName(libName);
        File libDir = getLibDir(context);
        if (libDir != null) {
            return new File(libDir, fileName);
        }
        return null;
    }


    /**
     * Returns null when the context or its files directory is missing; otherwise it creates
     * files/libso if needed.
     */
    private static File getLibDir(Context context) {
        if (context == null || context.getFilesDir() == null) {
            return null;
        }
        File libDir = new File(context.getFilesDir(), "libso");
        if (!libDir.exists()) {
            FileUtils.makeDirs(libDir.getAbsolutePath());
        }
        return libDir;
    }
}
