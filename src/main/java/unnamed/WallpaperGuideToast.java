/*
 * Shows a custom bottom toast as a wallpaper guide. A main-looper Handler re-shows it every 2800
 * ms through message 1. The loop ends when dismiss removes the pending message, or when the button
 * is no longer at the bottom.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.vellafen.app.R;

public class WallpaperGuideToast implements ToastController, Handler.Callback{

    public Context mContext;
    public Toast mToast;
    public Handler mHandler;

    public WallpaperGuideToast(Context context) {
        mContext = context;
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public void show() {
        // Returning here schedules no repeat, so the loop ends by itself and any toast already
        // shown is left to expire.
        if (!WallPaperHelper.isWallPaperBtnAtBottom()) {
            return;
        }
        // Clearing pending messages keeps at most one repeat scheduled, even when show is called
        // directly mid-loop.
        mHandler.removeMessages(1);
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = new Toast(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.flower, null);

        mToast.setView(view);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.BOTTOM, 0, 0);
        mToast.show();
        // Re-show the toast periodically until dismissed.
        mHandler.sendEmptyMessageDelayed(1, 2800);
    }

    @Override
    public void dismiss() {
        mHandler.removeMessages(1);
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 1) {
            show();
        }
        return true;
    }
}
