/*
 * Reacts to WorkManager status lists for the network job: each SUCCEEDED or FAILED entry sets
 * NetworkMonitor's flag, passes the result to block and enqueues another job 15 seconds later,
 * keeping a repeating cycle while observed; other states are only logged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.List;

public final class WorkInfoObserver<T> implements Observer<List<WorkInfo>> {
    public final Function1 block;

    public WorkInfoObserver(Function1 block) {
        this.block = block;
    }

    @Override
    public final void onChanged(List<WorkInfo> list) {
        for (WorkInfo workInfo : list) {
            NetworkMonitor.INSTANCE.getLog().i("Network work manager status -> " + workInfo.getState());
            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                NetworkMonitor.INSTANCE.setNetwork(true);
                this.block.invoke(Boolean.TRUE);
                // Enqueueing uses REPLACE under one unique name, so several finished entries in
                // one list still leave a single pending job.
                NetworkMonitor.startNetworkUpdateWork(15);
            } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                NetworkMonitor.INSTANCE.setNetwork(false);
                this.block.invoke(Boolean.FALSE);
                NetworkMonitor.startNetworkUpdateWork(15);
            }
        }
    }
}
