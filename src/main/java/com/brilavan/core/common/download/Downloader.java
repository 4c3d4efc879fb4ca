package com.brilavan.core.common.download;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brilavan.core.common.pattern.SingletonParent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.DownloadConfig;

@Deprecated
public class Downloader extends SingletonParent {
    private Map tasks;

    public Downloader() {
        this.tasks = new HashMap();
    }

    /**
     * Prefers the external cache dir, but getExternalCacheDir returns null when shared storage is
     * unavailable, so it falls back to the internal cache dir.
     */
    public static File getDownloadDir(@NonNull Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            return context.getCacheDir();
        } else {
            return externalCacheDir;
        }
    }

    public static Downloader getInstance() {
        return (Downloader) SingletonParent.getInstance(Downloader.class);
    }

    /**
     * Uses one connection and progress callbacks at most every 200 ms. Configs are keyed by id, so
     * a repeated id replaces the earlier entry.
     */
    public void download(Context context, String url, final OnStatusListener onStatusListener) {
        DownloadConfig cfg = new DownloadConfig.Builder(url, getDownloadDir(context.getApplicationContext()))
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(200)
                .setPassIfAlreadyCompleted(false)
                .build();
        tasks.put(cfg.getId(), cfg);
    }

    public void pause(String url) {

    }

    public void cancel(String url) {
    }

    public void deleteFiles() {
    }

    public interface OnStatusListener {
        void onStart(long current, long total);
        void onProcess(long current, long total);
        void onEnd(EndCause cause, Exception ex);
    }

    public enum EndCause {
        COMPLETED, ERROR, CANCELED, FILE_BUSY, SAME_TASK_BUSY, PRE_ALLOCATE_FAILED
    }
}
