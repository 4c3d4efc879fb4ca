package unnamed;

import io.reactivex.rxjava3.core.Observable;

import unnamed.CachedObservable.ObservableBuilder;

@qh0(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\b\u0012\u0004\u0012\u00028\u00000\u0001J\u0015\u0010\u0003\u001a\b\u0012\u0004\u0012\u00028\u00000\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"}, d2 = {"ie$a$a", "Lie$c;", "Lio/reactivex/rxjava3/core/Observable;", "build", "()Lio/reactivex/rxjava3/core/Observable;", "Common_release"}, k = 1, mv = {1, 4, 1})
public final class LambdaObservableBuilder<T> implements ObservableBuilder<T> {

    public final oq0<? extends Observable<T>> block;

    public LambdaObservableBuilder(oq0<? extends Observable<T>> block) {
        this.block = block;
    }

    @Override
    @df1
    public Observable<T> build() {
        Object invoke = this.block.invoke();
        return (Observable) invoke;
    }
}
