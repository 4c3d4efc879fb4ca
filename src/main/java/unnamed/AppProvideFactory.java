/*
 * Dagger factory that supplies the Application held by AppModule. get and the static provideApp
 * both route to the module and reject a null result.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideFactory implements Factory<Application> {
    private final AppModule module;

    public AppProvideFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApp(module);
    }

    public static AppProvideFactory create(AppModule module) {
        return new AppProvideFactory(module);
    }

    public static Application provideApp(AppModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
