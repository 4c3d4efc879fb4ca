/*
 * Implements the app component over AppModule. The constructor wraps each of the module's six
 * factories in DoubleCheck, and each getter returns its provider's object. Because DoubleCheck
 * calls a factory only on the first get, the module's new Gson, AppStatus and Handler are each
 * made once, and later calls return that same instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The app component over AppModule's factories; each object is made once.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Provider<Application> appProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AppDelegate> appDelegateProvider;
    private final Provider<AppStatus> appStatusProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Handler> mainHandlerProvider;

    private DaggerAppComponent(AppModule module) {
        // Nothing is created here; each object is made when its getter first runs.
        appProvider = DoubleCheck.provider(AppProvideFactory.create(module));
        // App and context have separate providers, each caching its own call to the delegate's
        // getApp.
        contextProvider = DoubleCheck.provider(ContextFactory.create(module));
        appDelegateProvider = DoubleCheck.provider(AppDelegateFactory.create(module));
        appStatusProvider = DoubleCheck.provider(AppStatusFactory.create(module));
        gsonProvider = DoubleCheck.provider(GsonFactory.create(module));
        mainHandlerProvider = DoubleCheck.provider(MainHandlerFactory.create(module));
    }

    /**
     * Each call builds a separate component with its own set of cached objects.
     */
    public static AppComponent create(AppModule module) {
        return new DaggerAppComponent(module);
    }

    @Override
    public Application getApp() {
        return appProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public AppDelegate getAppDelegate() {
        return appDelegateProvider.get();
    }

    @Override
    public AppStatus getAppStatus() {
        return appStatusProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public Handler getMainHandler() {
        return mainHandlerProvider.get();
    }
}
