package unnamed;

import androidx.annotation.NonNull;
import com.tz.gg.zz.nfs.NewsFeedFragment;

/**
 * Fragment-scoped, over NewsFeedModule; fills a news list fragment of one category. Written by
 * hand as CatedFeedComponent.
 */
@FragmentScope
public interface CatedFeedInjector {
	void inject(@NonNull NewsFeedFragment f);
}
