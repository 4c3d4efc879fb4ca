/*
 * Pairs LifecycleOwner with bindUntilDestroy, which supplies a generic
 * RxLifecycleDelegate.LifecycleTransformer for Rx streams.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate;

public interface LifecycleBinder extends LifecycleOwner {
    @NonNull
    Lifecycle getLifecycle();

    @NonNull
    <T> RxLifecycleDelegate.LifecycleTransformer<T> bindUntilDestroy();
}
