/*
 * Dagger factory that supplies the category tab string from NewsFeedModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateTabFactory implements Factory<String> {
    private final NewsFeedModule module;

    public CateTabFactory(NewsFeedModule module) {
        this.module = module;
    }

    public static CateTabFactory create(NewsFeedModule module) {
        return new CateTabFactory(module);
    }

    public static String provideCateTab(NewsFeedModule instance) {
        // A null result from the module throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Each call asks the module again; nothing is cached here.
        return provideCateTab(module);
    }
}
