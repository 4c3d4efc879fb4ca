/*
 * Router-registered analytics initializer that starts an optional SDK. It first checks a
 * configurable switch and then whether the SDK class can be loaded.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.kits.ThirdFuncSwitcher;
import com.tz.gg.thrid.a.gdt.GdtAnalyse;

@Route(path = "/analysegdt/gdt")
public final class GdtAnalyser implements GdtAnalyse {

    /**
     * Only a ConfigAppDelegate with a non-null switcher can turn this off; every other case
     * returns true.
     */
    public final boolean enabled() {
        // 配置化
        // default open
        AppDelegate di = AppHolder.INSTANCE.getAppComponent().getAppDelegate();
        if (di instanceof ConfigAppDelegate) {
            ConfigAppDelegate configAppDI = (ConfigAppDelegate) di;
            ThirdFuncSwitcher configEntry = configAppDI.getThirdFuncSwitcher();
            if (configEntry != null) {
                return configEntry.getAnalyseGdt();
            }
        }
        return true;
    }

    @Override
    public void init(@Nullable Context context) {
        // A null context skips everything, including the enabled check.
        if (context != null) {
            if (!enabled()) {
                VLog.i("gdt analyse disabled");
                return;
            }
            // 能拿到该类就调用SDK，否则视为没接入
            Class clazz = null;
            try {
                // Looks the SDK class up by name. If it is absent, the exception is swallowed and
                // init returns without doing anything.
                clazz = Class.forName("com.qq.gdt.action.GDTAction");
            } catch (Exception ignore) {}
            if (clazz == null) {
                return;
            }
            GdtSdkInitializer invoker = new GdtSdkInitializer(context);
            invoker.initSDK();
        }
    }
}
