/*
 * Dagger factory that supplies the main Handler by delegating to the AppModule; get and the static
 * provider share one path.
 */
package unnamed;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainHandlerFactory implements Factory<Handler> {

        private final AppModule module;

        public MainHandlerFactory(AppModule appModule) {
                this.module = appModule;
        }

        public static MainHandlerFactory create(AppModule appModule) {
                return new MainHandlerFactory(appModule);
        }

        public static Handler provideMainHandler(AppModule appModule) {
                // A null from the module is rejected with NullPointerException carrying this
                // message, so callers never receive a null Handler.
                return Preconditions.checkNotNull(appModule.provideMainHandler(), "Cannot return null from a non-@Nullable @Provides method");
        }

        @Override // javax.inject.Provider
        public Handler get() {
                return provideMainHandler(this.module);
        }

}
