/*
 * Builds and updates one status-bar notification for an update download. show derives a
 * notification id from the download URL, builds the notification with its channel and posts it.
 * updateProgress and finish then reuse the stored builder and id to repost progress or a
 * completion text. A click sends the CLICKED broadcast to NotificationBroadcastReceiver with the
 * click type and id as extras. All state lives in one lazily created instance, so only the
 * notification from the latest show call is tracked.
 */
package com.brilavan.core.common.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brilavan.core.common.utils.LogUtil;

import java.io.File;

public class Notify {
    /**
     * Created by the first getInstance call; the Context given on later calls is not used.
     */
    private static Notify instance;

	/**
	 * Builder of the notification last shown. updateProgress and finish do nothing until show has
	 * set it.
	 */
	private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;

	/**
	 * Id of the notification last shown, derived from its URL.
	 */
	private int notificationId;
	/**
	 * Set by finish and cleared by show, so getDownFile returns null while a newer download is in
	 * progress.
	 */
	private File downFile;
	
	private Context context;

    /**
     * show only posts a notification for NOTI_TYPE_DEFAULT.
     */
    public static final int NOTI_TYPE_DEFAULT = 1;
    public static final int NOTI_TYPE_STYLE = 2;
    public static final int NOTI_TYPE_STYLE1 = 3;

    /**
     * Click types, sent as the TYPE extra of the click broadcast.
     */
    public static final int TYPE_INSTALL = 1;
    public static final int TYPE_WEBVIEW = 2;
    public static final int TYPE_ACTIVITY = 3;
    public static final int TYPE_OTHER = 4;

    public static final String TYPE = "type";
    /**
     * 内置action
     */
    public final static String CLICKED = "notification_clicked";
	private Notify(Context context) {
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		this.context = context;
	}

	//构建通知，点击时发送广播给NotificationBroadcastReceiver
    private NotificationCompat.Builder buildNotification(Context context, int nId, String title, String content, int icon, int type) {
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction(CLICKED);
        intent.putExtra(TYPE, type);
        intent.putExtra("id", nId);
        // From API 31 on a PendingIntent must say whether it is mutable.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0 , intent, flags);
        NotificationCompat.Builder builder;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
        	// Android 8.0 and later require a channel. Its id is the notification id as text, so
        	// each download URL gets its own low-importance channel, named by the title.
        	NotificationChannel channel = new NotificationChannel(String.valueOf(nId), title, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(content);
            channel.enableVibration(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, String.valueOf(nId))
        	        .setContentTitle(title)
        	        .setContentText(content)
        	        .setSmallIcon(icon)
        	        .setChannelId(String.valueOf(nId))
        	        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
        	        .setContentIntent(pIntent)
        	        .setAutoCancel(true);
        }else{
	        builder = new NotificationCompat.Builder(context, String.valueOf(nId))
	                .setContentTitle(title)
	                .setContentText(content)
	                .setSmallIcon(icon)
	                .setChannelId(String.valueOf(nId))
	                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
	                .setContentIntent(pIntent)
	                .setAutoCancel(true);
        }
        return builder;
    }

    //字符串哈希，用于由下载地址得到通知id
    private long hashBytes(byte[] data) {
        // Shift-and-fold hash: each byte is added after a 4-bit shift, and any bits above the low
        // 28 are folded back and cleared, so h stays below 2^28. For the bytes 97, 98 this gives
        // h=97, then 97<<4 + 98 = 1650.
        int l = data.length;
        long h = 0L;
        for (int i = 0; i < l; i++) {
            h = (h << 4) + (data[i] & 0xFF);
            long g = h & ~0xFFFFFFFL;
            if (g != 0)
                h = h ^ g >> 24 ^ g;
        }
        return h;
    }

    private int toNotificationId(String str) {
    	// getBytes uses the platform default charset. Because the hash stays below 2^28, the mask
    	// and cast always give a non-negative int.
    	return (int) (hashBytes(str.getBytes()) & 0xFFFFFFFFL);
    }

    public static Notify getInstance(Context context) {
		if(instance == null) {
			instance = new Notify(context);
		}
		return instance;
	}

	public void cancel(int id) {
		if(notificationManager != null)
			notificationManager.cancel(id);
	}

	/**
	 * Reposts under the same id with the completion text, keeping any progress already set.
	 * downFile is stored even if no notification was shown.
	 */
	public void finish(File file) {
		this.downFile = file;
		if(notificationManager != null && builder != null) {
			builder.setContentText("下载完成");
			notificationManager.notify(notificationId, builder.build());
		}
	}

	public File getDownFile() {
		return downFile;
	}
    

    //显示通知
    public void show(String title, String describe, String updateurl, int notifyIcon, int clickType, int notify_style) {
		// An empty URL returns before any state changes, so the previous notification and file
		// stay as they were.
		if(TextUtils.isEmpty(updateurl)) return;
    	// The same URL gives the same id, so showing again for a URL replaces its notification
    	// instead of adding another.
    	int id = notificationId = toNotificationId(updateurl);
		downFile = null;

        if (notify_style == NOTI_TYPE_DEFAULT) {
        	builder = buildNotification(context, id, title, describe, notifyIcon, clickType);
        	Notification notification = builder.build();
        	// Cancels before notify, so any notification with this id is removed and posted anew
        	// rather than updated in place.
        	cancel(notificationId);
            notificationManager.notify(id, notification);
        }

    }

    public void updateProgress(int progress) {
		// progress is read as a percentage against a fixed maximum of 100.
		LogUtil.e("progress", "progress:"+progress);
    	if(notificationManager != null && builder != null) {
    		builder.setProgress(100, progress, false);
    		notificationManager.notify(notificationId, builder.build());
    	}
    }

}
