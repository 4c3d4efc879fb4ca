package unnamed;

import android.content.Context;

import com.tz.gg.zz.nfs.LockScreeFeedAnalyse;
import com.tz.gg.zz.nfs.NewsFeedLoader;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000b\b\u0007\u0018\u00002\u00020\u0001:\u0001\fB\u0017\u0012\u0006\u0010\u000e\u001a\u00020\u0005\u0012\u0006\u0010\u0011\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\b\u0010\u0004J\u000f\u0010\n\u001a\u00020\tH\u0007\u00a2\u0006\u0004\b\n\u0010\u000bR\u0016\u0010\u000e\u001a\u00020\u00058\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR\u0016\u0010\u0011\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0014", d2 = {"Lm90;", "", "", "provideCateTab", "()Ljava/lang/String;", "Lgb;", "provideActivityProvider", "()Lgb;", "provideBaiduId", "Landroid/content/Context;", "provideActivity", "()Landroid/content/Context;", "a", "Lgb;", "fragment", "b", "Ljava/lang/String;", "baiduId", "<init>", "(Lgb;Ljava/lang/String;)V", "NewsFeed_release"}, k = 1, mv = {1, 4, 1})
@dagger.Module(includes = {NewsFeedModule2.NewsFeedBindings.class})
public final class NewsFeedModule2 {
    private final BaseAppDelegate fragment;
    private final String baiduId;

    @Metadata(bv = {1, 0, 3}, d1 = "\0 \n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u0007H'\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"m90$a", "", "Lcom/tz/gg/zz/nfs/baidu/BaiduNewsCompatLoader;", "bind", "Lcom/tz/gg/zz/nfs/NewsFeedLoader$a;", "provideFeedLoad", "(Lcom/tz/gg/zz/nfs/baidu/BaiduNewsCompatLoader;)Lcom/tz/gg/zz/nfs/NewsFeedLoader$a;", "Lcom/tz/gg/zz/nfs/LockScreeFeedAnalyse;", "Lcb0$c;", "provideAnalyseDelegate", "(Lcom/tz/gg/zz/nfs/LockScreeFeedAnalyse;)Lcb0$c;", "NewsFeed_release"}, k = 1, mv = {1, 4, 1})
    @dagger.Module
    public interface NewsFeedBindings {
        @FragmentScope
        @Binds
        @NotNull
        NewsFeedComponent.NewsAnalyser provideAnalyseDelegate(@NotNull LockScreeFeedAnalyse analyse);

        @FragmentScope
        @Binds
        @NotNull
        NewsFeedLoader.Loader provideFeedLoad(@NotNull BaiduNewsCompatLoader loader);
    }

    public NewsFeedModule2(@NotNull BaseAppDelegate fragment, @NotNull String baiduId) {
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
        return this.fragment.getContext();
    }

    @Provides
    @NotNull
    @Named("baiduId")
    public final String provideBaiduId() {
        return this.baiduId;
    }
}
