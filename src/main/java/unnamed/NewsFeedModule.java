/*
 * Dagger module that hands a news feed's tab name, Baidu id, host delegate and that delegate's
 * Context to the graph. Its nested bindings map the loader and analyser interfaces to concrete
 * classes.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tz.gg.zz.nfs.NewsFeedLoader;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = NewsFeedModule.NewsFeedBindings.class)
public final class NewsFeedModule {
    private final String tab;
    private final String baiduId;
    private final BaseAppDelegate fragment;

    public NewsFeedModule(
            @NonNull String tab,
            @NonNull BaseAppDelegate fragment,
            @NonNull String baiduId) {
        this.tab = tab;
        this.fragment = fragment;
        this.baiduId = baiduId;
    }

    @Provides
    @NonNull
    public final String provideCateTab() {
        return tab;
    }

    @Provides
    @NonNull
    public final Context provideActivity() {
        // Reads the Context from the delegate on each call, not once in the constructor.
        return fragment.getContext();
    }

    @Provides
    @NonNull
    public final BaseAppDelegate provideActivityProvider() {
        return fragment;
    }

    @Provides
    @Named("baiduId")
    @NonNull
    public final String provideBaiduId() {
        return baiduId;
    }

    @Module
    public interface NewsFeedBindings {

        /**
         * FragmentScope makes one loader per scoped component.
         */
        @FragmentScope
        @Binds
        @NonNull
        NewsFeedLoader.Loader provideFeedLoad(@NonNull BaiduNewsCompatLoader baidu);

        @FragmentScope
        @Binds
        @NonNull
        NewsFeedComponent.NewsAnalyser provideAnalyseDelegate(@NonNull CateTabHolder analyser);
    }
}
