package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateTabFactory2 implements Factory<String> {
    private final CateTabModule module;

    public CateTabFactory2(CateTabModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideCateTab(module);
    }

    public static CateTabFactory2 create(CateTabModule module) {
        return new CateTabFactory2(module);
    }

    public static String provideCateTab(CateTabModule instance) {
        // If the module returns null, this throws NullPointerException with the given message
        // instead of injecting null.
        return Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
