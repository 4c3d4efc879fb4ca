/*
 * Dagger factory for the category-tab String. get and the static provideCateTab both read it from
 * LockScreenFeedModule, so generated code can use either an instance or a direct call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockScreenCateTabFactory implements Factory<String> {
    private final LockScreenFeedModule module;

    public LockScreenCateTabFactory(LockScreenFeedModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideCateTab(module);
    }

    public static LockScreenCateTabFactory create(LockScreenFeedModule module) {
        return new LockScreenCateTabFactory(module);
    }

    public static String provideCateTab(LockScreenFeedModule instance) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
