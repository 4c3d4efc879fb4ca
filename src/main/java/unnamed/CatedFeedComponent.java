/*
 * Wires one news category's list fragment. The constructor builds the category-tab provider from
 * the module, then the loader, analyser and view-model factory as lazily created single instances.
 * inject hands the view-model factory and the analyser to the fragment's members injector. The
 * view-model factory reuses the same loader and analyser, so inject and the factory share one
 * analyser per component.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The news list component of one category, over NewsFeedModule's factories; the loader, the
 * analyser and the view model factory are made once for each component (its fragment).
 */
public final class CatedFeedComponent implements CatedFeedInjector {
    private final Provider<NewsFeedLoader.Loader> loaderProvider;
    private final Provider<NewsFeedComponent.NewsAnalyser> analyseProvider;
    private final Provider<NewsFeedFragment.NewsViewModelFactory> vmFactoryProvider;

    private CatedFeedComponent(NewsFeedModule module) {
        // cateTab is not cached; its value is read each time the loader or analyser factory runs.
        Provider<String> cateTab = CateTabFactory.create(module);
        Factory<NewsFeedLoader.Loader> loader =
                () -> new BaiduNewsCompatLoader(cateTab.get(), module.provideBaiduId());
        // DoubleCheck runs each factory at most once, on the first get, for this component.
        loaderProvider = DoubleCheck.provider(loader);
        Factory<NewsFeedComponent.NewsAnalyser> analyse = StringInjectFactory.create(cateTab)::get;
        analyseProvider = DoubleCheck.provider(analyse);
        // The activity provider is fetched inside the factory, so it is read once, when the
        // view-model factory is first requested.
        Factory<NewsFeedFragment.NewsViewModelFactory> vmFactory = () -> new NewsFeedFragment.NewsViewModelFactory(
                loaderProvider.get(), analyseProvider.get(), ActivityProviderFactory.provideActivityProvider(module));
        vmFactoryProvider = DoubleCheck.provider(vmFactory);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewsFeedFragment f) {
        NewsFeedFragmentMembersInjector.create(vmFactoryProvider, analyseProvider).injectMembers(f);
    }

    public static final class Builder {
        private NewsFeedModule module;

        public Builder catedFeedModule(NewsFeedModule module) {
            this.module = module;
            return this;
        }

        /**
         * catedFeedModule must be called before build, since the constructor hands the module to
         * every factory.
         */
        public CatedFeedInjector build() {
            return new CatedFeedComponent(module);
        }
    }
}
