package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;



import org.jetbrains.annotations.NotNull;

/** Over NewsFeedModule2; written by hand as LockScreenFeedComponent. */
@FragmentScope
public interface NewsFeedComponent3 {
    void inject(@NotNull NewsFeedFragment fragment);
}
