/*
 * Static helpers over ViewGroup.MarginLayoutParams that set margins on two or four sides at once
 * and expose the layout size sentinels. The margin getters are write-only properties: they reject
 * any read by throwing, so only the setters change state.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.NotNull;

public final class MarginExtensionsKt {

    /**
     * Same value as ViewGroup.LayoutParams.MATCH_PARENT, returned by getMatchParent.
     */
    private final static int matchParent = -1;
    /**
     * Same value as ViewGroup.LayoutParams.WRAP_CONTENT, returned by getWrapContent.
     */
    private final static int wrapContent = -2;

    @kotlin.Deprecated(message = "Property does not have a getter", level = DeprecationLevel.ERROR)
    public static final int getHorizontalMargin(@NotNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        Intrinsics.checkParameterIsNotNull(marginLayoutParams, "receiver$0");
        // noGetter() always throws
        AnkoInternals.INSTANCE.noGetter();
        // Only keeps the method's int return type satisfied; control never gets here.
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
        // Every helper rejects a null params object with an exception before writing any field.
        Intrinsics.checkParameterIsNotNull(marginLayoutParams, "receiver$0");
        marginLayoutParams.rightMargin = value;
        marginLayoutParams.leftMargin = value;
    }

    public static final void setMargin(@NotNull ViewGroup.MarginLayoutParams marginLayoutParams, int value) {
        Intrinsics.checkParameterIsNotNull(marginLayoutParams, "receiver$0");
        // Writes one value to all four sides; setMargin(params, 8) leaves left, right, top and
        // bottom each at 8, while the horizontal and vertical setters touch only their own pair of
        // sides.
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
