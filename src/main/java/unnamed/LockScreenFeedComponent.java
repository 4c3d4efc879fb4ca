/*
 * A hand-written component: the constructor builds three cached providers from the module, and
 * inject puts the view model factory and the analyser into a NewsFeedFragment.
 */
package unnamed;

import com.tz.gg.zz.nfs.LockScreeFeedAnalyse;
import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The lock screen's news list component, over LockScreenFeedModule's factories; the loader, the
 * analyser and the view model factory are made once for each component (its fragment).
 */
public final class LockScreenFeedComponent implements LockScreenFeedInjector {
    private final Provider<NewsFeedLoader.Loader> loaderProvider;
    private final Provider<NewsFeedComponent.NewsAnalyser> analyseProvider;
    private final Provider<NewsFeedFragment.NewsViewModelFactory> vmFactoryProvider;

    private LockScreenFeedComponent(LockScreenFeedModule module) {
        // The loader gets the module's cate tab, which throws if the module gives null, and the id
        // from BaiduIdFactory.
        Factory<NewsFeedLoader.Loader> loader = () -> new BaiduNewsCompatLoader(
                LockScreenCateTabFactory.provideCateTab(module), BaiduIdFactory.provideBaiduId(module));
        // DoubleCheck makes the first get build the loader; every later get returns that same
        // loader.
        loaderProvider = DoubleCheck.provider(loader);
        Factory<NewsFeedComponent.NewsAnalyser> analyse = LockScreeFeedAnalyse::new;
        analyseProvider = DoubleCheck.provider(analyse);
        // Calls get on the other two providers, so the view model factory shares the same loader
        // and analyser that inject hands out.
        Factory<NewsFeedFragment.NewsViewModelFactory> vmFactory = () -> new NewsFeedFragment.NewsViewModelFactory(
                loaderProvider.get(), analyseProvider.get(), module.provideActivityProvider());
        vmFactoryProvider = DoubleCheck.provider(vmFactory);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewsFeedFragment fragment) {
        NewsFeedFragmentMembersInjector.create(vmFactoryProvider, analyseProvider).injectMembers(fragment);
    }

    public static final class Builder {
        private LockScreenFeedModule module;

        /**
         * Set this before build: with a null module, build still succeeds, and the
         * NullPointerException comes only when the loader is first built.
         */
        public Builder lockScreenFeedModule(LockScreenFeedModule module) {
            this.module = module;
            return this;
        }

        public LockScreenFeedInjector build() {
            return new LockScreenFeedComponent(module);
        }
    }
}
