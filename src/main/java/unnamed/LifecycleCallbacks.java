/*
 * Lets a class handle only the lifecycle events it needs. LifecycleHelper wraps it in a
 * DefaultLifecycleObserver that forwards each event, with its owner, to the method of the same
 * name.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle's six events, each doing nothing unless overridden (DefaultImpls holds the same bodies for callers
 * that name them); added through LifecycleHelper.
 */
public interface LifecycleCallbacks {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }

    /**
     * These statics take the callbacks as their first argument but do nothing with it, and they do
     * not call the interface's defaults.
     */
    final class DefaultImpls {
        /**
         * No instances; only the statics are used.
         */
        private DefaultImpls() {
        }

        public static void onCreate(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onStart(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onResume(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onPause(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onStop(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onDestroy(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }
    }
}
