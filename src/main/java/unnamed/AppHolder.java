/*
 * Process-wide holder for one AppComponent. initWithComponent must run before getApp, getString or
 * getText, because all three reach the component through getAppComponent, and that throws while
 * the static field is still null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.app.Application;

public final class AppHolder {

    public static AppComponent baseAppComponent;
    @NotNull
    public static final AppHolder INSTANCE = new AppHolder();

    private AppHolder() {
    }

    @NotNull
    public final Application getApp() {
        return this.getAppComponent().getApp();
    }

    @NotNull
    public final AppComponent getAppComponent() {
        // Reads the static field once into a local, so the null check and the return see the same
        // reference; if nothing was stored, it throws an UninitializedPropertyAccessException
        // naming baseAppComponent.
        AppComponent component = baseAppComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
        }

        return component;
    }

    @NotNull
    public final String getString(int res) {
        // Resolves resources against the Application, not an Activity, so it needs no screen
        // context.
        String string = this.getApp().getString(res);
        Intrinsics.checkNotNullExpressionValue(string, "app.getString(res)");
        return string;
    }

    @NotNull
    public final CharSequence getText(int res) {
        CharSequence text = this.getApp().getText(res);
        Intrinsics.checkNotNullExpressionValue(text, "app.getText(res)");
        return text;
    }

    public final void initWithComponent(@NotNull AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Double-checked init: only the first component passed in is kept
        if (baseAppComponent == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // storing their own component.
            synchronized(this) {
               if (baseAppComponent == null) {
                  baseAppComponent = component;
               }
            }
        }

    }
}
