package unnamed;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;

import dagger.Component;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0007H&\u00a2\u0006\u0004\b\u0005\u0010\b\u00a8\u0006\t", d2 = {"Lma0;", "", "Lcom/tz/gg/zz/nfs/NewsFeedFragment;", "f", "Lij0;", "inject", "(Lcom/tz/gg/zz/nfs/NewsFeedFragment;)V", "Lcom/tz/gg/zz/nfs/NewsCateTabFeedFragment;", "(Lcom/tz/gg/zz/nfs/NewsCateTabFeedFragment;)V", "NewsFeed_release"}, k = 1, mv = {1, 4, 1})
@Component(modules = {NewsFeedComponentModule.class})
@FragmentScope
public interface NewsFeedComponent3 {
    void inject(@NotNull NewsCateTabFeedFragment fragment);

    void inject(@NotNull NewsFeedFragment fragment);
}
