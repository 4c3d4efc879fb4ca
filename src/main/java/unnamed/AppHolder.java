package unnamed;

import android.app.Application;

@qh0(bv = {1, 0, 3}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\r\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0017\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\0\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0015\u0010\u000b\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0015\u0010\u000e\u001a\u00020\r2\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u0013\u0010\u0012\u001a\u00020\u00028F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011R\u0013\u0010\u0016\u001a\u00020\u00138F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0015R\u0016\u0010\u0019\u001a\u00020\u00028\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001c"}, d2 = {"Lib;", "", "Lec;", "appc", "Lij0;", "initWithComponent$Base_release", "(Lec;)V", "initWithComponent", "", "res", "", "getString", "(I)Ljava/lang/String;", "", "getText", "(I)Ljava/lang/CharSequence;", "getAppComponent", "()Lec;", "appComponent", "Landroid/app/Application;", "getApp", "()Landroid/app/Application;", "app", "a", "Lec;", "baseAppComponent", "<init>", "()V", "Base_release"}, k = 1, mv = {1, 4, 1})
public final class AppHolder {

    public static AppComponent baseAppComponent;
    @df1
    public static final AppHolder INSTANCE = new AppHolder();

    private AppHolder() {
    }

    public static final AppComponent access$getBaseAppComponent$li(AppHolder holder) {
        return baseAppComponent;
    }

    public static final AppComponent access$getBaseAppComponent$p(AppHolder holder) {
        AppComponent component = AppHolder.baseAppComponent;
        if (component == null) {
            rs0.throwUninitializedPropertyAccessException("baseAppComponent");
        }
        return component;
    }

    public static final void access$setBaseAppComponent$li(AppHolder holder, AppComponent component) {
        AppHolder.baseAppComponent = component;
    }

    public static final void access$setBaseAppComponent$p(AppHolder holder, AppComponent component) {
        AppHolder.baseAppComponent = component;
    }

    @df1
    public final Application getApp() {
        return this.getAppComponent().getApp();
    }

    @df1
    public final AppComponent getAppComponent() {
        AppComponent component = baseAppComponent;
        if (component == null) {
            rs0.throwUninitializedPropertyAccessException("baseAppComponent");
        }

        return component;
    }

    @df1
    public final String getString(int res) {
        String string = this.getApp().getString(res);
        rs0.checkNotNullExpressionValue(string, "app.getString(res)");
        return string;
    }

    @df1
    public final CharSequence getText(int res) {
        CharSequence text = this.getApp().getText(res);
        rs0.checkNotNullExpressionValue(text, "app.getText(res)");
        return text;
    }

    public final void initWithComponent$Base_release(@df1 AppComponent appc) {
        rs0.checkNotNullParameter(appc, "appc");
        // Double-checked init: only the first component passed in is kept
        if (baseAppComponent == null) {
            synchronized(this) {
               if (baseAppComponent == null) {
                  baseAppComponent = appc;
               }
                ij0 unit = ij0.INSTANCE;
            }
        }

    }
}
