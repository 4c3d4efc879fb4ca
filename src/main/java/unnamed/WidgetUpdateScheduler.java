/*
 * Queues WidgetUpdaterWork with WorkManager as a one-time job, using the application context from
 * AppContext. Callers only pass a delay, and every request shares one unique work name.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dn.cpyr.qlds.wk.WidgetUpdaterWork;

import java.util.concurrent.TimeUnit;

public final class WidgetUpdateScheduler {
    @NonNull
    final public static WidgetUpdateScheduler INSTANCE = new WidgetUpdateScheduler();
    private WidgetUpdateScheduler() {}

    private final Context getAppContext() {
        return AppContext.INSTANCE.getApp();
    }

    /**
     *  延迟一次性更新 widget小部件信息，替换已排队的同名任务
     * @param delay 延迟秒数，不大于0时不设延迟
     */
    public static final void startUpdateWidgetWork(long delay)
    {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WidgetUpdaterWork.class);
        // The ternary keeps a single build call for both cases, with or without an initial delay.
        OneTimeWorkRequest request = (
                delay > 0L ?
                        builder.setInitialDelay(delay, TimeUnit.SECONDS):
                        builder)
                .build();
        // REPLACE cancels any unfinished work with this name before enqueueing. So calling with 10
        // and then with 5 two seconds later gives a single run about 5 seconds after the second
        // call.
        WorkManager.getInstance(INSTANCE.getAppContext()).enqueueUniqueWork("app:widget:up", ExistingWorkPolicy.REPLACE, request);
    }


}
