/*
 * Reads device identifiers (OAID, VAID, AAID) from a content provider on devices whose system
 * property reports support. The singleton starts a background HandlerThread and handler only on
 * such devices. requestIdentifier posts a message, waits on the shared lock for up to two seconds,
 * and then reads the static oaid field that cacheOaid sets. getOaid keeps the result in cachedOaid
 * and registers one content observer for OAID changes. queryIdentifier reads the provider directly
 * and bypasses the handler and caches.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class VivoIdentifierHelper {
    private static volatile VivoIdentifierHelper instance;

    /**
     * These are assigned only when the device reports support, and they are shared by every
     * caller.
     */
    private static Handler workHandler;
    private static HandlerThread workThread;

    /**
     * oaid holds the latest value passed to cacheOaid; requestIdentifier moves it into cachedOaid
     * for type 0 and then clears it.
     */
    private static String oaid;
    private static String cachedOaid;

    private boolean supported = false;
    private Context context;

    private static Object lock = new Object();

    private static SettingChangeObserver oaidObserver;
    private static SettingChangeObserver vaidObserver;
    private static SettingChangeObserver aaidObserver;

    /**
     * 获取 VivoIdentifierHelper 实例
     */
    public static VivoIdentifierHelper getInstance(Context context) {
        // Checking once outside and once inside the class lock builds only one instance under
        // concurrent first calls, and the volatile field publishes it fully built. Later calls
        // ignore their context.
        if (instance == null) {
            synchronized (VivoIdentifierHelper.class) {
                if (instance == null) {
                    instance = new VivoIdentifierHelper(context);
                }
            }
        }

        return instance;
    }

    private VivoIdentifierHelper(Context context) {
        this.context = context;

        // Support requires the property to read exactly "1". An unset property reads as "unknown",
        // so the device counts as unsupported.
        supported = "1".equals(getSystemProperty("persist.sys.identifierid.supported", "0"));
        if (supported) {
            workThread = new HandlerThread("vivo_work");
            workThread.start();
            workHandler = new IdWorkHandler(this, workThread.getLooper(), context);
        }
    }

    private static String getSystemProperty(String propName, String defValue) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", new Class[]{String.class, String.class});
            // The property lookup's own fallback is "unknown". defValue is returned only when the
            // reflective call throws.
            return (String) get.invoke(systemProperties, new Object[]{propName, "unknown"});
        } catch (Throwable e) {
            return defValue;
        }
    }

    /**
     * 是否支持 vivo 的 Idprovider
     */
    public final boolean isSupported() {
        return supported;
    }

    /**
     * 获取 oaid
     */
    public final String getOaid() {
        if (!supported) {
            return null;
        }

        // Once a type 0 request has completed in time, later calls return this value without
        // another two-second wait.
        if (cachedOaid != null) {
            return cachedOaid;
        }

        // This blocks the calling thread for up to two seconds.
        requestIdentifier(0, null);

        // The observer is static, so it is registered only once per process, covering the OAID URI
        // and its descendants.
        if (oaidObserver == null) {
            oaidObserver = new SettingChangeObserver(instance, 0, null);
            context.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, oaidObserver);
        }

        // This is still null if the request timed out or no value was delivered.
        return cachedOaid;
    }

    public final void requestIdentifier(int id, String appid) {
        try {
            // Holding lock is required for lock.wait. The wait releases the lock, so another
            // thread can enter and notify.
            synchronized (lock) {
                Message msg = workHandler.obtainMessage();
                msg.what = 666;

                Bundle bundle = new Bundle();
                bundle.putInt("type", id);

                // Only VAID and AAID requests carry the app id; OAID needs none.
                if (id == 1 || id == 2) {
                    bundle.putString("appid", appid);
                }

                msg.setData(bundle);
                workHandler.sendMessage(msg);

                long currentTimeMillis = SystemClock.uptimeMillis();
                try {
                    // The thread wakes on notify or after 2000 ms; an interrupt is swallowed.
                    lock.wait(2000L);
                } catch (InterruptedException e) {
                }

                // Elapsed time of 2000 ms or more is treated as a timeout and leaves both fields
                // untouched; a notify after 300 ms continues below.
                if (SystemClock.uptimeMillis() - currentTimeMillis >= 2000L) {
                    return;
                }

                // Type 0 moves oaid into cachedOaid. Types 1 and 2 only clear a non-empty oaid and
                // store nothing.
                switch (id) {
                    case 0:
                        cachedOaid = oaid;
                        oaid = null;
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(oaid)) {
                            oaid = null;
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(oaid)) {
                            oaid = null;
                        }
                        break;
                }
            }
        } catch (Throwable e) {
            // Any Throwable here is logged and not rethrown.
            ErrorLogger.log(e);
        }
    }

    /**
     * 获取 Idprovider
     *
     * @param id 待获取的 id 的 scheme
     *           0: OAID
     *           1: VAID
     *           2: AAID
     * @param key 拼接在 VAID/AAID 路径后的应用 id
     */
    public static String getIdentifier(Context context, int id, String key) {
        // This is a synchronous query that reads neither the cache nor the handler.
        return queryIdentifier(context, id, key);
    }

    private static String queryIdentifier(Context context, int id, String key) {
        Cursor cursor = null;
        String result = null;
        try {
            Uri uri = null;
            switch (id) {
                case 0:
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    break;
                case 1:
                    // The key is appended right after the prefix, so key "abc" gives .../VAID_abc.
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + key);
                    break;
                case 2:
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + key);
                    break;
            }

            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // Only the first row's "value" column is read; an empty result leaves null.
            if (cursor != null && cursor.moveToNext()) {
                result = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        } finally {
            // The cursor is closed on both success and failure.
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * This sets the static field that requestIdentifier reads after its wait, and returns the same
     * value.
     */
    public static String cacheOaid(String oaid) {
        VivoIdentifierHelper.oaid = oaid;
        return oaid;
    }

    /**
     * 获取锁对象
     */
    public static Object getLock() {
        // This is the object requestIdentifier waits on, and code that calls notify on it must
        // hold its monitor.
        return lock;
    }
}
