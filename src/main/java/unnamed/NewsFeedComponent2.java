package unnamed;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;

import dagger.Component;

/**
 * Fragment-scoped; each inject method fills one of the two fragment types.
 */
@FragmentScope
@Component(
        modules = {
                NewsFeedModule.class
        })
public interface NewsFeedComponent2 {
	void inject(@NonNull2 NewsFeedFragment f);

	void inject(@NonNull2 NewsCateTabFeedFragment f);
}
