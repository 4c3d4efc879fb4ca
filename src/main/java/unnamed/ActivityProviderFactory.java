/*
 * Dagger-style factory that supplies the activity provider from NewsFeedModule; get and the static
 * provideActivityProvider both call the module on every request, with no caching.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderFactory implements Factory<BaseAppDelegate> {
	private final NewsFeedModule module;

	public ActivityProviderFactory(NewsFeedModule newsFeedModule) {
		this.module = newsFeedModule;
	}

	public static ActivityProviderFactory create(NewsFeedModule newsFeedModule) {
		return new ActivityProviderFactory(newsFeedModule);
	}

	public static BaseAppDelegate provideActivityProvider(NewsFeedModule newsFeedModule) {
		// A null from the module fails here with a NullPointerException instead of being injected.
		return Preconditions.checkNotNull(newsFeedModule.provideActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public BaseAppDelegate get() {
		return provideActivityProvider(this.module);
	}
}
