package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 功能描述：TOAST 的工具类
 */
public class ToastUtils {
    private static Toast toast;

    public static void showLong(Context ctx, String text) {
        // The thread is told apart by its name alone. On any other thread without one, a Looper is
        // prepared so a Toast can be created there.
        if (!"main".equals(Thread.currentThread().getName()) && Looper.myLooper() == null) {
            Looper.prepare();
        }
        if (toast == null) {
            // One Toast is shared by all calls. Its first context stays; later calls change the
            // text and the duration.
            toast = Toast.makeText(ctx, text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_LONG);
        }

        if("main".equals(Thread.currentThread().getName())){
            toast.show();
        }else{
            toast.show();
            // Looper.loop() does not return until the looper quits: it quits once the toast has
            // shown its time, and the calling thread goes on.
            new Handler(Looper.myLooper()).postDelayed(Looper.myLooper()::quitSafely, 3500);
            Looper.loop();
        }
    }

    /** A short toast over the app, from any thread. */
    public static void showToast(String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppContext.INSTANCE.getApp(), text, Toast.LENGTH_SHORT).show());
    }

    public static void showShort(Context ctx, String text) {
        if (!"main".equals(Thread.currentThread().getName()) && Looper.myLooper() == null) {
            Looper.prepare();
        }
        if (toast == null) {
            toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        if("main".equals(Thread.currentThread().getName())){
            toast.show();
        }else{
            toast.show();
            new Handler(Looper.myLooper()).postDelayed(Looper.myLooper()::quitSafely, 2000);
            Looper.loop();
        }
    }
}
