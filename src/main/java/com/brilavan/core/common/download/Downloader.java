/*
 * Wraps OkDownload so a caller can fetch a URL into the app's cache directory and get start,
 * progress and end events through OnStatusListener. The library's end cause is mapped onto the
 * local EndCause enum by name. Each started task is kept in a map keyed by task id, and getFile
 * later scans that map by URL. getInstance obtains the shared object through the SingletonParent
 * registry.
 */
package com.brilavan.core.common.download;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brilavan.core.common.pattern.SingletonParent;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class Downloader extends SingletonParent {
    /**
     * Holds the tasks started by download, keyed by their OkDownload id; getFile searches the
     * values of this map by URL.
     */
    private Map<Integer, DownloadTask> tasks;

    public Downloader() {
        this.tasks = new HashMap<>();
    }

    /**
     * Prefers the external cache directory and falls back to internal cache when
     * getExternalCacheDir returns null, as it does when shared storage is not available.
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
     * Uses one connection and progress callbacks at most every 200 ms, on the main thread. Tasks are
     * keyed by id, so a repeated id replaces the earlier entry.
     */
    public void download(Context context, String url, final OnStatusListener onStatusListener) {
        // The directory is resolved from the application context. setPassIfAlreadyCompleted(false)
        // makes a file that already finished download again instead of ending at once.
        DownloadTask downloadTask = new DownloadTask.Builder(url, getDownloadDir(context.getApplicationContext()))
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(200)
                .setPassIfAlreadyCompleted(false)
                .build();
        // Stored before enqueue so getFile can find the task while it is still running.
        tasks.put(downloadTask.getId(), downloadTask);
        // taskStart and retry are left empty, so the listener first hears from connected, which
        // reports the resume offset and the total length.
        downloadTask.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                onStatusListener.onStart(currentOffset, totalLength);
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                onStatusListener.onProcess(currentOffset, totalLength);
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.EndCause cause,
                                Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                // Converts by name, so the local enum must list every name the library can send;
                // an unknown name makes valueOf throw IllegalArgumentException inside this
                // callback.
                onStatusListener.onEnd(EndCause.valueOf(cause.name()), realCause);
            }
        });
    }

    /**
     * The file of the last task for this url, or null before download was called for it.
     */
    public File getFile(String url) {
        File file = null;
        // Keeps overwriting on each match, so with several tasks for one URL the match visited
        // last wins, in HashMap iteration order rather than start order.
        for (DownloadTask task : tasks.values()) {
            if (task.getUrl().equals(url)) {
                file = task.getFile();
            }
        }
        return file;
    }

    public void pause(String url) {

    }

    public void cancel(String url) {
    }

    public void deleteFiles() {
    }

    /**
     * Called as onStart when the connection is made, onProcess for each throttled progress tick,
     * and onEnd with the mapped cause plus the underlying exception, which can be null.
     */
    public interface OnStatusListener {
        void onStart(long current, long total);
        void onProcess(long current, long total);
        void onEnd(EndCause cause, Exception ex);
    }

    /**
     * The names match OkDownload's own end causes so that values convert by name.
     */
    public enum EndCause {
        COMPLETED, ERROR, CANCELED, FILE_BUSY, SAME_TASK_BUSY, PRE_ALLOCATE_FAILED
    }
}
