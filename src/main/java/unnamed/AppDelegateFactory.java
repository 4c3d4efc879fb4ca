/*
 * Dagger factory for AppModule's AppDelegate; get asks the module again on each call without
 * caching, and a null result throws with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDelegateFactory implements Factory<AppDelegate> {
    private final AppModule module;

    public AppDelegateFactory(AppModule module) {
        this.module = module;
    }

    public static AppDelegateFactory create(AppModule appModule) {
        return new AppDelegateFactory(appModule);
    }

    public static AppDelegate provideAppDelegate(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideAppDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public AppDelegate get() {
        return provideAppDelegate(this.module);
    }
}
