package unnamed;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

@qh0(bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\b\u0018\0 \u0010*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u00028\u00000\u0002:\u0003\u0011\u0012\u0013B\u001d\u0012\u0006\u0010\r\u001a\u00020\f\u0012\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0013\u0010\u0004\u001a\b\u0012\u0004\u0012\u00028\u00000\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005R\u001f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00028\u00000\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0014"}, d2 = {"Lie;", "T", "Lee;", "Lio/reactivex/rxjava3/core/Observable;", "rxGet", "()Lio/reactivex/rxjava3/core/Observable;", "Lie$c;", "d", "Lie$c;", "getBuilder", "()Lie$c;", "builder", "", "internal", "<init>", "(JLie$c;)V", "Companion", "a", "b", "c", "Common_release"}, k = 1, mv = {1, 4, 1})
public final class CachedObservable<T> extends ExpiringValue<T> {
    @df1
    public static final BuilderFactory Companion = new BuilderFactory((gs0) null);
    @df1
    private final ObservableBuilder<T> builder;

    @qh0(bv = {1, 0, 3}, d1 = {"\0\u0010\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\0*\u0004\b\u0001\u0010\u00012\u00020\u0002J\u0015\u0010\u0004\u001a\b\u0012\u0004\u0012\u00028\u00010\u0003H&\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006"}, d2 = {"ie$c", "T", "", "Lio/reactivex/rxjava3/core/Observable;", "build", "()Lio/reactivex/rxjava3/core/Observable;", "Common_release"}, k = 1, mv = {1, 4, 1})
    public interface ObservableBuilder<T> {
        @df1
        Observable<T> build();
    }

    @qh0(bv = {1, 0, 3}, d1 = {"\0\u001a\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ7\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00010\u0006\"\u0006\b\u0001\u0010\u0002\u0018\u00012\u0014\b\u0004\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\u00040\u0003H\u0086\b\u00f8\u0001\0\u00a2\u0006\u0004\b\u0007\u0010\b\u0082\u0002\u0007\n\u0005\b\u009920\u0001\u00a8\u0006\u000b"}, d2 = {"ie$a", "", "T", "Lkotlin/Function0;", "Lio/reactivex/rxjava3/core/Observable;", "b", "Lie$c;", "builder", "(Loq0;)Lie$c;", "<init>", "()V", "Common_release"}, k = 1, mv = {1, 4, 1})
    public static final class BuilderFactory {
        private BuilderFactory() {
        }

        public BuilderFactory(gs0 marker) {
            this();
        }

        public final <T> ObservableBuilder<T> builder(oq0<? extends Observable<T>> b) {
            rs0.checkNotNullParameter(b, "b");
            rs0.needClassReification();
            return new LambdaObservableBuilder<>(b);
        }
    }

    public CachedObservable(long internal, @df1 ObservableBuilder<T> builder) {
        super(internal);
        rs0.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    @df1
    public final ObservableBuilder<T> getBuilder() {
        return this.builder;
    }

    /**
     * Emits the cached value if present; otherwise builds a fresh source and
     * stores each emitted item.
     */
    @df1
    public final Observable<T> rxGet() {
        T data = get();
        if (data != null) {
            Observable<T> just = Observable.just(data);
            rs0.checkNotNullExpressionValue(just, "Observable.just(data)");
            return just;
        }
        Observable<T> doOnNext = new DelegatingObservable<>(this.builder.build()).doOnNext(new Consumer<T>() {
            @Override
            public final void accept(T it) {
                CachedObservable.this.set(it);
            }
        });
        rs0.checkNotNullExpressionValue(doOnNext, "OBDelegate<T>(builder.bu…    .doOnNext { set(it) }");
        return doOnNext;
    }

    @qh0(bv = {1, 0, 3}, d1 = {"\0\u0016\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\b\u0002\u0018\0*\u0004\b\u0001\u0010\u00012\b\u0012\u0004\u0012\u00028\u00010\u0002:\u0001\bB\u0015\u0012\f\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00010\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001f\u0010\u0006\u001a\u00020\u00052\u000e\u0010\u0004\u001a\n\u0012\u0006\b\0\u0012\u00028\u00010\u0003H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001f\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00010\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u000f"}, d2 = {"ie$b", "T", "Lio/reactivex/rxjava3/core/Observable;", "Lio/reactivex/rxjava3/core/Observer;", "observer", "Lij0;", "subscribeActual", "(Lio/reactivex/rxjava3/core/Observer;)V", "a", "Lio/reactivex/rxjava3/core/Observable;", "getOrigin", "()Lio/reactivex/rxjava3/core/Observable;", "origin", "<init>", "(Lio/reactivex/rxjava3/core/Observable;)V", "Common_release"}, k = 1, mv = {1, 4, 1})
    public static final class DelegatingObservable<T> extends Observable<T> {
        @df1
        private final Observable<T> origin;

        public DelegatingObservable(@df1 Observable<T> origin) {
            rs0.checkNotNullParameter(origin, "origin");
            this.origin = origin;
        }

        @df1
        public final Observable<T> getOrigin() {
            return this.origin;
        }

        @Override
        public void subscribeActual(@df1 Observer<? super T> ob) {
            rs0.checkNotNullParameter(ob, "observer");
            SubscriptionDisposable sd = new SubscriptionDisposable(ob);
            ob.onSubscribe(sd);
            sd.run();
        }

        @qh0(bv = {1, 0, 3}, d1 = {"\0\"\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0082\u0004\u0018\u00002\u00020\u00012\u00020\u0002B\u0017\u0012\u000e\u0010\f\u001a\n\u0012\u0006\b\0\u0012\u00028\u00010\u0007\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0005R!\u0010\f\u001a\n\u0012\u0006\b\0\u0012\u00028\u00010\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0010\u001a\u0004\u0018\u00010\r8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0013"}, d2 = {"ie$b$a", "Lio/reactivex/rxjava3/android/MainThreadDisposable;", "Ljava/lang/Runnable;", "Lij0;", "run", "()V", "onDispose", "Lio/reactivex/rxjava3/core/Observer;", "b", "Lio/reactivex/rxjava3/core/Observer;", "getOb", "()Lio/reactivex/rxjava3/core/Observer;", "ob", "Lio/reactivex/rxjava3/disposables/Disposable;", "a", "Lio/reactivex/rxjava3/disposables/Disposable;", "dispose", "<init>", "(Lie$b;Lio/reactivex/rxjava3/core/Observer;)V", "Common_release"}, k = 1, mv = {1, 4, 1})
        public final class SubscriptionDisposable extends MainThreadDisposable implements Runnable {

            private Disposable disposable;
            @df1
            private final Observer<? super T> ob;

            public SubscriptionDisposable(@df1 Observer<? super T> ob) {
                rs0.checkNotNullParameter(ob, "ob");
                this.ob = ob;
            }

            @df1
            public final Observer<? super T> getOb() {
                return this.ob;
            }

            @Override
            public void onDispose() {
                Disposable dispose = this.disposable;
                if (dispose != null) {
                    dispose.dispose();
                }
            }

            // Subscribes to the origin and forwards all its events to the downstream observer
            @Override
            public void run() {
                this.disposable = DelegatingObservable.this.getOrigin().subscribe(new Consumer<T>() {
                    @Override
                    public final void accept(T it) {
                        SubscriptionDisposable.this.getOb().onNext(it);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        SubscriptionDisposable.this.getOb().onError(e);
                    }
                }, new Action() {
                    @Override
                    public final void run() {
                        SubscriptionDisposable.this.getOb().onComplete();
                    }
                });
            }
        }
    }
}
