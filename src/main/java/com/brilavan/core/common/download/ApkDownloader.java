/*
 * The prompt appears only over a live activity. Its confirm button runs download, which works with
 * the application context. It shows a Notify notification and starts Downloader with a listener
 * that raises the progress in steps; a completed download marks the notification finished and
 * installs the file.
 */
package com.brilavan.core.common.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.brilavan.core.common.update.Notify;
import com.brilavan.core.common.update.UpdateDef;
import com.brilavan.core.common.update.UpdateInfo;

import java.io.File;

import unnamed.Installer;

/**
 * Shows the update prompt of UpdateManager over the activity. Its confirm button downloads the apk with
 * Downloader, shows the progress through Notify and hands the finished file to the installer. A must-update
 * (flag UPDATE_TYPE_MUST) prompt can't be dismissed.
 */
public class ApkDownloader {
    private final Activity activity;

    public ApkDownloader(Activity activity) {
        this.activity = activity;
    }

    /**
     * progressStep: the notification is updated each time the download passes another progressStep percent.
     */
    public void show(final UpdateInfo info, final int progressStep) {
        // Showing a dialog over an activity that is finishing or destroyed fails, so the prompt is
        // skipped.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // The flag is compared as text, and a null flag means an optional update.
        boolean must = String.valueOf(UpdateDef.UPDATE_TYPE_MUST).equals(info.getFlag());
        String title = TextUtils.isEmpty(info.getTitle()) ? "发现新版本 v" + info.getVersion() : info.getTitle();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(info.getTips())
                .setCancelable(!must)
                .setPositiveButton("立即更新", (dialog, which) -> download(info, progressStep));
        // A forced update gets no dismiss button and cannot be cancelled, so confirming is the
        // only way out.
        if (!must) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download(final UpdateInfo info, final int progressStep) {
        final Context context = activity.getApplicationContext();
        final Notify notify = Notify.getInstance(context);
        final String url = info.getDownUrl();
        int icon = info.getNotifyIcon() != 0 ? info.getNotifyIcon() : android.R.drawable.stat_sys_download;
        notify.show(info.getTitle(), info.getTips(), url, icon, info.getClickType(), info.getNotifyType());
        Downloader.getInstance().download(context, url, new Downloader.OnStatusListener() {
            private int shown = 0;

            @Override
            public void onStart(long current, long total) {
            }

            @Override
            public void onProcess(long current, long total) {
                // For example, 3500 of 10000 gives 35; a total of 0 or less gives 0 instead of
                // dividing by zero.
                int percent = total > 0 ? (int) (current * 100 / total) : 0;
                // With progressStep 10 and shown at 30, a value of 35 is skipped and 41 is shown
                // and stored, so updates come at least a step apart.
                if (percent - shown >= progressStep) {
                    shown = percent;
                    notify.updateProgress(percent);
                }
            }

            @Override
            public void onEnd(Downloader.EndCause cause, Exception ex) {
                if (cause != Downloader.EndCause.COMPLETED) return;
                File file = Downloader.getInstance().getFile(url);
                // Progress is set to 100 here because the step rule may have stopped short of it.
                notify.updateProgress(100);
                notify.finish(file);
                Installer.Companion.getInstance().install(context, file.getAbsolutePath());
            }
        });
    }
}
