package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ViewApplyKt {
    /**
     * @param f callback called on the view and its children
     */
    @NonNull
    public static final <T extends View> T applyRecursively(@NonNull T view, @NonNull Function1<? super View, Unit> f) {
        AnkoInternals.INSTANCE.applyRecursively(view, f);
        // Returns the same view so calls can be chained.
        return view;
    }
}
