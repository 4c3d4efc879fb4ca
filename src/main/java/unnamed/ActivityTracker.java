/*
 * Tracks the app's activities and whether any of them is visible, by registering itself once
 * through init for activity lifecycle and component callbacks. Each created activity is held as a
 * weak reference in a set. finish and hasActivity walk that set, and onActivityDestroyed prunes
 * it. Each resume records the top activity. A started-activity counter and the UI-hidden trim
 * signal flip a shared background flag, and attached listeners are notified on each foreground or
 * background transition.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * INSTANCE is built by class initialization of this holder, so the singleton is created on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        public static final ActivityTracker INSTANCE = new ActivityTracker();

        private InstanceHolder() {}
    }

    public static ActivityTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * getAndSet makes repeated init calls register the callbacks only on the first call.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    private HashSet<WeakReference<Activity>> activities = new HashSet<>();

    /**
     * Incremented on each start and decremented on each stop. For example, A starts (1), B starts
     * (2), A stops (1): the app stays in the foreground until it returns to 0.
     */
    private AtomicInteger startedCount = new AtomicInteger(0);


    /**
     * Starts as true so that the very first resume dispatches a foreground event.
     */
    private boolean background = true;

    private WeakReference<Activity> topActivity;

    /**
     * Like topActivity, but resumed activities whose class name contains the fixed package string
     * checked in onActivityResumed never replace it.
     */
    private WeakReference<Activity> noAdTopActivity;

    /**
     * Only whether the list is empty is read. Adding the same object twice needs two removes
     * before hasPop turns false.
     */
    private List<Object> pops = new CopyOnWriteArrayList<>();

    private ActivityTracker() {

    }

    public void init(Application application) {
        if (!initialized.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(this);
            application.registerComponentCallbacks(this);
        }
    }

    public void addPop(Object pop) {
        if (pop != null) {
            pops.add(pop);
        }
    }

    public void removePop(Object pop) {
        if (pop != null) {
            pops.remove(pop);
        }
    }

    public boolean hasPop() {
        return !pops.isEmpty();
    }

    public boolean isAppForeground() {
        return !background;
    }

    public void finish() {
        finish(null);
    }

    /**
     * A null cls finishes every live, non-finishing activity and then clears the set, which also
     * drops references already cleared. A non-null cls finishes only instances of cls or its
     * subclasses. Entries are removed before finish is called, so onActivityDestroyed no longer
     * finds them. A failure on one activity is printed and the loop goes on.
     */
    public void finish(Class<? extends Activity> cls) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            Activity activity = null;
            if (reference != null) {
                activity = reference.get();
            }
            try {
                if (activity != null && !activity.isFinishing()) {
                    if (cls != null) {
                        if (cls.isAssignableFrom(activity.getClass())) {
                            iterator.remove();
                            activity.finish();
                        }
                    } else {
                        iterator.remove();
                        activity.finish();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (cls == null) {
            activities.clear();
        }
    }

    /**
     * Returns false for a null cls. Unlike getTopActivity, activities that are already finishing
     * still count as matches here.
     */
    public boolean hasActivity(Class<? extends Activity> cls) {
        if (cls == null) {
            return false;
        }
        for (WeakReference<Activity> reference : activities) {
            if (reference != null && reference.get() != null) {
                try {
                    if (cls.isAssignableFrom(reference.get().getClass())) {
                        return true;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Null when no activity has resumed yet, when the reference was collected, or when that
     * activity is finishing.
     */
    public Activity getTopActivity() {
        Activity result = topActivity == null ? null : topActivity.get();
        if (result != null && result.isFinishing()) {
            result = null;
        }
        return result;
    }

    public Activity getNoAdTopActivity() {
        Activity result = noAdTopActivity == null ? null : noAdTopActivity.get();
        if (result != null && result.isFinishing()) {
            result = null;
        }
        return result;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity != null && !activity.getClass().getName().contains("com.facebook")) {
            noAdTopActivity = new WeakReference<>(activity);
        }
        topActivity = new WeakReference<>(activity);
        // Only the first resume after going to the background dispatches, so switching between
        // activities stays silent.
        if (background) {
            background = false;
            dispatchForeground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();
        // The background check stops a second dispatch when onTrimMemory has already marked the
        // app as background.
        if (!background && startedCount.get() == 0) {
            background = true;
            dispatchBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Matches by identity and removes only the first matching entry. The break ends the loop
        // right after the removal.
        for (WeakReference<Activity> reference : activities) {
            if (reference != null && reference.get() == activity) {
                activities.remove(reference);
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // nop
    }

    @Override
    public void onLowMemory() {
        // nop
    }

    @Override
    public void onTrimMemory(int level) {
        // The UI-hidden level marks the app as background even while the started count is above
        // zero. The next resume then dispatches foreground again.
        if (level == TRIM_MEMORY_UI_HIDDEN && !background) {
            background = true;
            dispatchBackground();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 前后台
    ///////////////////////////////////////////////////////////////////////////
    public interface AppStateListener {

        void onAppForeground();

        void onAppBackground();
    }

    /**
     * Iteration runs over a snapshot, so a listener may detach itself during dispatch without
     * breaking the loop.
     */
    private CopyOnWriteArrayList<AppStateListener> listeners = new CopyOnWriteArrayList<>();

    public void attachListener(AppStateListener listener) {
        listeners.add(listener);
    }

    public void detachListener(AppStateListener listener) {
        listeners.remove(listener);
    }

    private void dispatchForeground() {
        for (AppStateListener listener : listeners) {
            listener.onAppForeground();
        }
    }

    private void dispatchBackground() {
        for (AppStateListener listener : listeners) {
            listener.onAppBackground();
        }
    }

}
