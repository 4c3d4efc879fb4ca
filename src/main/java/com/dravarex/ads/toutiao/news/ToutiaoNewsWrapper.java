/*
 * Wraps a news-tabs widget from the DPSdk factory, configured with six ad code ids passed to the
 * constructor. initWidgets builds the widget through createWidget and createNewsParams and keeps
 * only the first one in an atomic reference. getContentFragment, refresh and destroy all act on
 * that stored widget and do nothing while none is stored. bindLifecycle destroys the widget when
 * the owner reaches onDestroy. rxGetContentFragment gives an Observable that waits for SdkState's
 * liveInited flag to become true, then emits the widget's fragment or an error.
 */
package com.dravarex.ads.toutiao.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleCallbacks;
import unnamed.LifecycleHelper;
import unnamed.NewsWrapper;
import unnamed.SdkState;
import unnamed.VLog;

public final class ToutiaoNewsWrapper implements NewsWrapper {
    @NonNull
    private final String adNewsList;
    @NonNull
    private final String adNewsFirst;
    @NonNull
    private final String adNewsSecond;
    @NonNull
    private final String adVideoFirst;
    @NonNull
    private final String adVideoSecond;
    @NonNull
    private final String adRelated;

    /**
     * Holds at most one widget and stays null until initWidgets succeeds; getWidget reads it for
     * destroy, refresh, getContentFragment and the Rx subscription.
     */
    private final AtomicReference<IDPWidget> newsWidgetRef;

    public ToutiaoNewsWrapper(@NonNull String adNewsList, @NonNull String adNewsFirst, @NonNull String adNewsSecond, @NonNull String adVideoFirst, @NonNull String adVideoSecond, @NonNull String adRelated) {
        this.adNewsList = adNewsList;
        this.adNewsFirst = adNewsFirst;
        this.adNewsSecond = adNewsSecond;
        this.adVideoFirst = adVideoFirst;
        this.adVideoSecond = adVideoSecond;
        this.adRelated = adRelated;

        this.newsWidgetRef = new AtomicReference<>();
    }

    private IDPWidget createWidget() {
        // The params come fresh from createNewsParams on every call; the null check throws if the
        // factory returns null, so callers never get a null widget.
        IDPWidget widget = DPSdk.factory().createNewsTabs(createNewsParams());
        Intrinsics.checkNotNullExpressionValue(widget, "DPSdk.factory().createNewsTabs(createNewsParams())");
        return widget;
    }

    private DPWidgetNewsParams createNewsParams() {
        // Each of the six code ids stored by the constructor is copied onto the params object
        // below.
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();

        params.adNewsListCodeId(adNewsList);
        params.adNewsFirstCodeId(adNewsFirst);
        params.adNewsSecondCodeId(adNewsSecond);
        params.adVideoFirstCodeId(adVideoFirst);
        params.adVideoSecondCodeId(adVideoSecond);
        params.adRelatedCodeId(adRelated);

        params.allowDetailShowLock(true);

        // Each params object gets its own listener instance, whose callbacks only log.
        params.listener(new DpNewsListener());

        return params;
    }

    final IDPWidget getWidget() {
        return newsWidgetRef.get();
    }

    // region LifeCycle
    @Override
    public void bindLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner.lifecycle");
        // Only onDestroy does real work; every other callback hands off to the LifecycleCallbacks
        // default implementations.
        LifecycleHelper.addObserver(lifecycle, new LifecycleCallbacks() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                LifecycleCallbacks.DefaultImpls.onCreate(this, owner);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Destroys the widget when the owner is destroyed, so the widget does not outlive
                // the screen it was bound to.
                ToutiaoNewsWrapper.this.destroy();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                LifecycleCallbacks.DefaultImpls.onPause(this, owner);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                LifecycleCallbacks.DefaultImpls.onResume(this, owner);
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                LifecycleCallbacks.DefaultImpls.onStart(this, owner);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                LifecycleCallbacks.DefaultImpls.onStop(this, owner);
            }
        });
    }

    @Override
    public void destroy() {
        // Before initWidgets stores a widget this is a no-op.
        IDPWidget widget = getWidget();
        if (widget != null) {
            widget.destroy();
        }
    }
    // endregion

    @NonNull
    public final String getAdNewsFirst() {
        return this.adNewsFirst;
    }

    @NonNull
    public final String getAdNewsList() {
        return this.adNewsList;
    }

    @NonNull
    public final String getAdNewsSecond() {
        return this.adNewsSecond;
    }

    @NonNull
    public final String getAdRelated() {
        return this.adRelated;
    }

    @NonNull
    public final String getAdVideoFirst() {
        return this.adVideoFirst;
    }

    @NonNull
    public final String getAdVideoSecond() {
        return this.adVideoSecond;
    }

    @Override
    @Nullable
    public Fragment getContentFragment() {
        IDPWidget widget = getWidget();
        // Returns null until initWidgets has stored a widget.
        return widget != null ? widget.getFragment() : null;
    }

    /**
     * internal use only
     */
    public final void initWidgets() {
        IDPWidget widget = createWidget();
        // compareAndSet keeps only the first widget stored, so repeated calls never replace the
        // one already handed out; a widget built by a later call is destroyed.
        if (newsWidgetRef.compareAndSet(null, widget)) {
            // Logs only on the call that actually stored its widget.
            VLog.scoped("toutiao").i("dp widget created.");
        } else {
            widget.destroy();
        }
    }

    @Override
    public void refresh() {
        // Does nothing until initWidgets has stored a widget.
        IDPWidget widget = getWidget();
        if (widget != null) {
            widget.refresh();
        }
    }

    @Override
    @NonNull
    public Observable<Fragment> rxGetContentFragment() {
        // Each call returns a new Observable, and the wait on liveInited starts separately for
        // each subscriber.
        return new RxGetFragment();
    }

    /**
     * Each callback calls the superclass first and then logs a fixed message; the map payloads are
     * not read.
     */
    public final class DpNewsListener extends IDPNewsListener {
        @Override
        public void onDPNewsDetailEnter(@Nullable Map<String, Object> map) {
            super.onDPNewsDetailEnter(map);

            SdkState.INSTANCE.getLog().i("news page view detail");
        }

        @Override
        public void onDPNewsDetailExit(@Nullable Map<String, Object> map) {
            super.onDPNewsDetailExit(map);

            SdkState.INSTANCE.getLog().i("news page exit detail");
        }

        @Override
        public void onDPNewsItemClick(@Nullable Map<String, Object> map) {
            super.onDPNewsItemClick(map);

            SdkState.INSTANCE.getLog().i("new page item clicked");
        }

        @Override
        public void onDPRefreshFinish() {
            super.onDPRefreshFinish();

            SdkState.INSTANCE.getLog().i("new page refreshed");
        }

        @Override
        public void onDPVideoOver(@Nullable Map<String, Object> map) {
            super.onDPVideoOver(map);

            SdkState.INSTANCE.getLog().i("video page video finished");
        }

        @Override
        public void onDPVideoPlay(@Nullable Map<String, Object> map) {
            super.onDPVideoPlay(map);

            SdkState.INSTANCE.getLog().i("video page video play");
        }
    }

    public final class RxGetFragment extends Observable<Fragment> {
        @Override
        public void subscribeActual(@NonNull Observer<? super Fragment> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            // onSubscribe runs before run() because observeForever can deliver a stored true value
            // at once; without this order the observer could get onNext before it holds its
            // disposable.
            InitStateDisposable disposable = new InitStateDisposable(observer);
            observer.onSubscribe(disposable);
            disposable.run();
        }

        public final class InitStateDisposable extends MainThreadDisposable implements Runnable {
            final Observer<? super Fragment> observer;
            /**
             * Kept as a field so onDispose removes the same observer instance that run()
             * registered.
             */
            private final androidx.lifecycle.Observer<Boolean> initStateObserver;

            public InitStateDisposable(@NonNull Observer<? super Fragment> observer) {
                super();
                Intrinsics.checkNotNullParameter(observer, "observer");
                this.observer = observer;
                // Waits for the SDK to finish initialising, then emits the news fragment once.
                this.initStateObserver = new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean value) {
                        // Null or false values are ignored and the subscription keeps waiting. The
                        // observer removes itself on the first true value, so later changes to
                        // liveInited cannot emit a second time.
                        if (value != null && value) {
                            SdkState.INSTANCE.getLiveInited().removeObserver(this);
                            // If initWidgets was never called, the widget is null and the
                            // subscriber gets the IllegalStateException below instead of a
                            // fragment.
                            IDPWidget widget = getWidget();
                            Fragment fragment = widget != null ? widget.getFragment() : null;
                            // This check comes after the observer has been removed, so a disposed
                            // subscription still stops listening but receives no signal.
                            if (isDisposed()) {
                                return;
                            }
                            if (fragment != null) {
                                observer.onNext(fragment);
                                observer.onComplete();
                            } else {
                                observer.onError(new IllegalStateException("news fragment is null"));
                            }
                        }
                    }
                };
            }

            @Override
            public void onDispose() {
                // MainThreadDisposable runs this on the main thread. It can also run after
                // onChanged has already removed the observer; LiveData ignores removal of an
                // observer it no longer holds.
                SdkState.INSTANCE.getLiveInited().removeObserver(initStateObserver);
            }

            @Override
            public void run() {
                // LiveData.observeForever must be called on the main thread, so subscribing must
                // happen there. If liveInited already holds true, the fragment is emitted
                // synchronously inside this call.
                SdkState.INSTANCE.getLiveInited().observeForever(initStateObserver);
            }
        }
    }
}
