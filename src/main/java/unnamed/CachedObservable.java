/*
 * Wraps an Observable source so its latest emitted item is stored through ExpiringValue's set and
 * replayed by rxGet while get still returns it. When get returns null, rxGet asks the builder for
 * a new source, wraps it in DelegatingObservable, and stores each item as it passes.
 * DelegatingObservable hands the downstream observer its disposable before subscribing to the
 * origin, and then forwards items, errors and completion. The Companion's builder turns a Kotlin
 * function into an ObservableBuilder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class CachedObservable<T> extends ExpiringValue<T> {
    /**
     * Gives callers Kotlin-style access to builder(...) through CachedObservable.Companion.
     */
    @NotNull
    public static final BuilderFactory Companion = new BuilderFactory(null);
    @NotNull
    private final ObservableBuilder<T> builder;

    public interface ObservableBuilder<T> {
        @NotNull
        Observable<T> build();
    }

    public static final class BuilderFactory {
        private BuilderFactory() {
        }

        public BuilderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> ObservableBuilder<T> builder(Function0<? extends Observable<T>> b) {
            Intrinsics.checkNotNullParameter(b, "b");
            Intrinsics.needClassReification();
            return new LambdaObservableBuilder<>(b);
        }
    }

    /**
     * The interval is handed straight to ExpiringValue; this class only reads and writes the value
     * through get and set.
     */
    public CachedObservable(long interval, @NotNull ObservableBuilder<T> builder) {
        super(interval);
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    @NotNull
    public final ObservableBuilder<T> getBuilder() {
        return this.builder;
    }

    /**
     * Emits the cached value if present; otherwise builds a fresh source and
     * stores each emitted item.
     */
    @NotNull
    public final Observable<T> rxGet() {
        // A non-null value short-circuits the call: the caller gets exactly that one item and then
        // completion, and build is never called.
        T data = get();
        if (data != null) {
            Observable<T> just = Observable.just(data);
            Intrinsics.checkNotNullExpressionValue(just, "Observable.just(data)");
            return just;
        }
        // On a miss, every call builds a new source, so two misses in a row subscribe to two
        // separate sources. Each item overwrites the stored value, so a later rxGet sees the most
        // recent item.
        Observable<T> doOnNext = new DelegatingObservable<>(this.builder.build()).doOnNext(new Consumer<T>() {
            @Override
            public final void accept(T it) {
                CachedObservable.this.set(it);
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "OBDelegate<T>(builder.bu…    .doOnNext { set(it) }");
        return doOnNext;
    }

    /**
     * Observable that subscribes to origin only when a downstream observer subscribes, and ties
     * that subscription to a main-thread disposable.
     */
    public static final class DelegatingObservable<T> extends Observable<T> {
        @NotNull
        private final Observable<T> origin;

        public DelegatingObservable(@NotNull Observable<T> origin) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            this.origin = origin;
        }

        @NotNull
        public final Observable<T> getOrigin() {
            return this.origin;
        }

        @Override
        public void subscribeActual(@NotNull Observer<? super T> ob) {
            Intrinsics.checkNotNullParameter(ob, "observer");
            // onSubscribe is called before run, so the observer holds the disposable before any
            // item arrives, including items the origin emits synchronously during run.
            SubscriptionDisposable sd = new SubscriptionDisposable(ob);
            ob.onSubscribe(sd);
            sd.run();
        }

        public final class SubscriptionDisposable extends MainThreadDisposable implements Runnable {

            /**
             * Holds the origin subscription; it stays null until run stores it.
             */
            private Disposable disposable;
            @NotNull
            private final Observer<? super T> ob;

            public SubscriptionDisposable(@NotNull Observer<? super T> ob) {
                Intrinsics.checkNotNullParameter(ob, "ob");
                this.ob = ob;
            }

            @NotNull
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
                // Storing the returned Disposable is what lets onDispose cancel the origin
                // subscription later.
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
