package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;



import org.jetbrains.annotations.NotNull;

/** Over LockScreenFeedModule; written by hand as LockScreenFeedComponent. */
@FragmentScope
public interface LockScreenFeedInjector {
    void inject(@NotNull NewsFeedFragment fragment);
}
