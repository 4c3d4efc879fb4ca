/*
 * Tracks network availability in a process-wide volatile flag and drives it through WorkManager:
 * startNetworkUpdateWork enqueues a one-off NetworkUpdate job under one unique name and tag, and
 * startNetworkListener observes jobs with that tag through WorkInfoObserver, which updates the
 * flag, reports to the caller and schedules the next job.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.mc.cpyr.lib_common.http.NetworkUpdate;

import java.util.concurrent.TimeUnit;

public final class NetworkMonitor {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    /**
     * Starts true, so isNetwork reports available before any job has finished.
     */
    private static volatile boolean network = true;

    private NetworkMonitor() {
    }

    private final Context getContext() {
        return AppHolder.INSTANCE.getApp();
    }

    final VLog.ScopedLogger getLog() {
        return VLog.scoped("NetWork");
    }

    // Schedules a one-off network check, replacing any pending one.
    public static final void startNetworkUpdateWork(long delaySec) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NetworkUpdate.class);
        // A zero or negative delay lets the work run as soon as WorkManager allows.
        if (delaySec > 0) {
            builder.setInitialDelay(delaySec, TimeUnit.SECONDS);
        }
        OneTimeWorkRequest request = builder.addTag("app:network:up").build();
        WorkManager.getInstance(INSTANCE.getContext()).enqueueUniqueWork("app:network:up", ExistingWorkPolicy.REPLACE, request);
    }

    public final boolean isNetwork() {
        return network;
    }

    public final void setNetwork(boolean value) {
        network = value;
    }

    public final void startNetworkListener(LifecycleOwner lifecycleOwner, Function1<? super Boolean, Unit> block) {
        WorkManager.getInstance(getContext()).getWorkInfosByTagLiveData("app:network:up").observe(lifecycleOwner, new WorkInfoObserver<>(block));
    }
}
