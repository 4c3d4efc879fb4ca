package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;

/**
 * Application-wide objects; the one instance is DaggerAppComponent's, kept by AppHolder.
 */
public interface AppComponent {
    Application getApp();

    Context getContext();

    AppDelegate getAppDelegate();

    AppStatus getAppStatus();

    Gson getGson();

    Handler getMainHandler();
}
