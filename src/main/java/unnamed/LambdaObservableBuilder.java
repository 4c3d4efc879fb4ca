/*
 * Adapts a Kotlin no-argument function to ObservableBuilder, so a lambda can serve as the source
 * factory for CachedObservable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;

import unnamed.CachedObservable.ObservableBuilder;

public final class LambdaObservableBuilder<T> implements ObservableBuilder<T> {

    public final Function0<? extends Observable<T>> block;

    public LambdaObservableBuilder(Function0<? extends Observable<T>> block) {
        this.block = block;
    }

    @Override
    @NotNull
    public Observable<T> build() {
        // Calls the block again on each build, so each cache miss gets a separate Observable.
        return this.block.invoke();
    }
}
