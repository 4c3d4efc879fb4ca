package unnamed;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;

import dagger.Component;


import org.jetbrains.annotations.NotNull;

@Component(modules = {NewsFeedComponentModule.class})
@FragmentScope
public interface NewsFeedComponent3 {
    void inject(@NotNull NewsCateTabFeedFragment fragment);

    void inject(@NotNull NewsFeedFragment fragment);
}
