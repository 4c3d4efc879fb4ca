package com.brilavan.core.common.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import unnamed.Installer;

/**
 * Receives the click on an update notification of Notify: for TYPE_INSTALL it installs the file that Notify
 * finished with, if the download is done.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Notify.CLICKED.equals(intent.getAction())) return;
        Notify notify = Notify.getInstance(context);
        File file = notify.getDownFile();
        if (intent.getIntExtra(Notify.TYPE, 0) == Notify.TYPE_INSTALL && file != null) {
            notify.cancel(intent.getIntExtra("id", 0));
            Installer.Companion.getInstance().install(context, file.getAbsolutePath());
        }
    }
}
