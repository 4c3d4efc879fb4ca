package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockScreenCateTabFactory implements Factory<String> {
    private final NewsFeedModule2 module;

    public LockScreenCateTabFactory(NewsFeedModule2 module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideCateTab(module);
    }

    public static LockScreenCateTabFactory create(NewsFeedModule2 module) {
        return new LockScreenCateTabFactory(module);
    }

    public static String provideCateTab(NewsFeedModule2 instance) {
        // If the module returns null, this throws NullPointerException with the given message
        // instead of injecting null.
        return Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
