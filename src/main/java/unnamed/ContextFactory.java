/*
 * Dagger-style factory handing out the Context from AppModule; each get call asks the module
 * again, and a null result fails with a NullPointerException.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule appModule) {
        this.module = appModule;
    }

    /**
     * create and the static provideContext let generated code build the factory or call the module
     * without keeping an instance.
     */
    public static ContextFactory create(AppModule appModule) {
        return new ContextFactory(appModule);
    }

    public static Context provideContext(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
