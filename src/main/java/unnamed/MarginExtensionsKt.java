package unnamed;

import android.view.ViewGroup;

import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0010\"\u001c\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086D\u00a2\u0006\f\n\u0004\b\u0001\u0010\u0002\u001a\u0004\b\u0003\u0010\u0004\"(\u0010\f\u001a\u00020\0*\u00020\u00062\u0006\u0010\u0007\u001a\u00020\08G@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000b\"(\u0010\u000f\u001a\u00020\0*\u00020\u00062\u0006\u0010\u0007\u001a\u00020\08G@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\r\u0010\t\"\u0004\b\u000e\u0010\u000b\"(\u0010\u0012\u001a\u00020\0*\u00020\u00062\u0006\u0010\u0007\u001a\u00020\08G@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\u0010\u0010\t\"\u0004\b\u0011\u0010\u000b\"\u001c\u0010\u0015\u001a\u00020\08\u0006@\u0006X\u0086D\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0002\u001a\u0004\b\u0014\u0010\u0004\u00a8\u0006\u0016", d2 = {"", "b", "I", "getWrapContent", "()I", "wrapContent", "Landroid/view/ViewGroup$MarginLayoutParams;", "v", "getVerticalMargin", "(Landroid/view/ViewGroup$MarginLayoutParams;)I", "setVerticalMargin", "(Landroid/view/ViewGroup$MarginLayoutParams;I)V", "verticalMargin", "getHorizontalMargin", "setHorizontalMargin", "horizontalMargin", "getMargin", "setMargin", "margin", "a", "getMatchParent", "matchParent", "platform-base_release"}, k = 2, mv = {1, 4, 0})
public final class MarginExtensionsKt {

    private final static int matchParent = -1;
    private final static int wrapContent = -2;

    @kotlin.Deprecated(message = "Property does not have a getter", level = DeprecationLevel.ERROR)
    public static final int getHorizontalMargin(@NotNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        Intrinsics.checkParameterIsNotNull(marginLayoutParams, "receiver$0");
        // noGetter() always throws
        AnkoInternals.INSTANCE.noGetter();
        throw null;
    }

    @kotlin.Deprecated(message = "Property does not have a getter", level = DeprecationLevel.ERROR)
    public static final int getMargin(@NotNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        Intrinsics.checkParameterIsNotNull(marginLayoutParams, "receiver$0");
        // noGetter() always throws
        AnkoInternals.INSTANCE.noGetter();
        throw null;
    }

    public static final int getMatchParent() {
        return matchParent;
    }

    @kotlin.Deprecated(message = "Property does not have a getter", level = DeprecationLevel.ERROR)
    public static final int getVerticalMargin(@NotNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        Intrinsics.checkParameterIsNotNull(marginLayoutParams, "receiver$0");
        // noGetter() always throws
        AnkoInternals.INSTANCE.noGetter();
        throw null;
    }

    public static final int getWrapContent() {
        return wrapContent;
    }

    public static final void setHorizontalMargin(@NotNull ViewGroup.MarginLayoutParams marginLayoutParams, int value) {
        Intrinsics.checkParameterIsNotNull(marginLayoutParams, "receiver$0");
        marginLayoutParams.rightMargin = value;
        marginLayoutParams.leftMargin = value;
    }

    public static final void setMargin(@NotNull ViewGroup.MarginLayoutParams marginLayoutParams, int value) {
        Intrinsics.checkParameterIsNotNull(marginLayoutParams, "receiver$0");
        marginLayoutParams.rightMargin = value;
        marginLayoutParams.leftMargin = value;
        marginLayoutParams.topMargin = value;
        marginLayoutParams.bottomMargin = value;
    }

    public static final void setVerticalMargin(@NotNull ViewGroup.MarginLayoutParams marginLayoutParams, int value) {
        Intrinsics.checkParameterIsNotNull(marginLayoutParams, "receiver$0");
        marginLayoutParams.topMargin = value;
        marginLayoutParams.bottomMargin = value;
    }
}
