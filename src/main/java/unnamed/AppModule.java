/*
 * Supplies the objects the app component hands out. These are the delegate given at construction,
 * its Application (also used as the Context), and a new AppStatus, Gson or main-thread Handler on
 * each call; DaggerAppComponent caches each result.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

/**
 * The application-wide objects that the app component hands out.
 */
public final class AppModule {
    private final AppDelegate appDelegate;

    public AppModule(AppDelegate appDelegate) {
        this.appDelegate = appDelegate;
    }

    public AppDelegate provideAppDelegate() {
        return appDelegate;
    }

    public Application provideApp() {
        return appDelegate.getApp();
    }

    public Context provideContext() {
        return appDelegate.getApp();
    }

    public AppStatus provideAppStatus() {
        return new AppStatus();
    }

    public Gson provideGson() {
        return new Gson();
    }

    /**
     * The Handler is bound to the main looper, so posted work runs on the UI thread whatever
     * thread calls this.
     */
    public Handler provideMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
