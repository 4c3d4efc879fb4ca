/*
 * A module holding a fragment's delegate and a Baidu id. It provides the news tab, the delegate,
 * its context and the id, and it includes bindings that map the analyser and loader interfaces to
 * their classes.
 */
package unnamed;

import android.content.Context;

import com.tz.gg.zz.nfs.LockScreeFeedAnalyse;
import com.tz.gg.zz.nfs.NewsFeedLoader;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {LockScreenFeedModule.NewsFeedBindings.class})
public final class LockScreenFeedModule {
    private final BaseAppDelegate fragment;
    private final String baiduId;

    @dagger.Module
    public interface NewsFeedBindings {
        /**
         * FragmentScope on a binding gives one instance per component.
         */
        @FragmentScope
        @Binds
        @NotNull
        NewsFeedComponent.NewsAnalyser provideAnalyseDelegate(@NotNull LockScreeFeedAnalyse analyse);

        @FragmentScope
        @Binds
        @NotNull
        NewsFeedLoader.Loader provideFeedLoad(@NotNull BaiduNewsCompatLoader loader);
    }

    public LockScreenFeedModule(@NotNull BaseAppDelegate fragment, @NotNull String baiduId) {
        // These checks throw at once if Java passes null.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(baiduId, "baiduId");
        this.fragment = fragment;
        this.baiduId = baiduId;
    }

    @Provides
    @NotNull
    public final String provideCateTab() {
        return "1022";
    }

    @Provides
    @NotNull
    public final BaseAppDelegate provideActivityProvider() {
        return this.fragment;
    }

    @Provides
    @NotNull
    public final Context provideActivity() {
        // Asks the delegate on each call; a FragmentAppDelegate looks up its activity on the first
        // such call.
        return this.fragment.getContext();
    }

    @Provides
    @NotNull
    @Named("baiduId")
    public final String provideBaiduId() {
        return this.baiduId;
    }
}
