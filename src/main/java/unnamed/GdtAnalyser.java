package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.kits.ThirdFuncSwitcher;
import com.tz.gg.thrid.a.gdt.GdtAnalyse;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0019\u0010\b\u001a\u00020\u00072\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Ll30;",
        "Lcom/tz/gg/thrid/a/gdt/GdtAnalyse;", "", "enabled", "()Z", "Landroid/content/Context;", "context", "Lij0;",
        "init", "(Landroid/content/Context;)V", "<init>", "()V", "proxy_release"}, k = 1, mv = {1, 4, 1})
@Route(path = "/analysegdt/gdt")
public final class GdtAnalyser implements GdtAnalyse {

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
        if (context != null) {
            if (!enabled()) {
                Logger.i("gdt analyse disabled");
                return;
            }
            // 能拿到该类就调用SDK，否则视为没接入
            Class clazz = null;
            try {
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
