/*
 * Exposes RxAdapterKt.dataChanges as a static function and returns its observable for the given
 * adapter as is.
 */
package unnamed;

import android.widget.Adapter;

import androidx.annotation.CheckResult;

public final class AdapterDataChangesKt {
   @CheckResult
   @NotNull
   public static final <T extends Adapter> InitialValueObservable<T> dataChanges(@NotNull T adapter) {
      return RxAdapterKt.dataChanges(adapter);
   }
}
