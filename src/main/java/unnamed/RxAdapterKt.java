package unnamed;

import android.widget.Adapter;

import androidx.annotation.CheckResult;

public final class RxAdapterKt {
    /**
     * Create an observable of data change events for the given adapter.
     */
    @CheckResult
    @NotNull
    public static final <T extends Adapter> ChangeObservable<T> dataChanges(@NotNull T adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "$this$dataChanges");
        return new DataChangesObservable<>(adapter);
    }
}
