/*
 * Formats byte counts for display. One path hands the count to Android's Formatter using the app
 * context. The other scales the count by 1000 up to five times, picks a format pattern from the
 * scaled size and the short flag, and wraps the result in a FileSize.
 */
package unnamed;

import android.text.format.Formatter;

import java.util.Arrays;

public final class FileSizeKt {
    @NotNull
    public static final String formatShortFileSize(long sizeBytes) {
        String formatted = Formatter.formatShortFileSize(AppContext.INSTANCE.getApp(), sizeBytes);
        Intrinsics.checkNotNullExpressionValue(formatted, "Formatter.formatShortFileSize(AppMod.app, this)");
        return formatted;
    }

    @NotNull
    public static final FileSize formatShortFileSizeResult(long sizeBytes) {
        return formatBytes(sizeBytes, true);
    }

    @NotNull
    public static final FileSize formatBytes(long sizeBytes, boolean isShort) {
        float size = sizeBytes;
        String units = "";
        long div = 1L;
        // Each of these five steps divides only while the value is still above 900; for example,
        // 1,500,000 bytes becomes 1500 with div 1000, then 1.5 with div 1,000,000, then stops.
        if (size > (float) 900) {
            size /= (float) 1000L;
            units = "";
            div *= (long) 1000L;
        }

        if (size > (float) 900) {
            size /= (float) 1000L;
            units = "";
            div *= (long) 1000L;
        }

        if (size > (float) 900) {
            size /= (float) 1000L;
            units = "";
            div *= (long) 1000L;
        }

        if (size > (float) 900) {
            size /= (float) 1000L;
            units = "";
            div *= (long) 1000L;
        }

        if (size > (float) 900) {
            size /= (float) 1000L;
            units = "";
            div *= (long) 1000L;
        }
        String digit = "";
        // The pattern changes only for a scaled value below 100, with separate cases for under 1,
        // under 10 and 10 up to 100; isShort matters only for the last two.
        if (div != 1L && !((double) size >= (double) 100.0F)) {
            if ((double) size < (double) 1.0F) {
                digit = "";
            } else if ((double) size < (double) 10.0F) {
                if (isShort) {
                    digit = "";
                } else {
                    digit = "";
                }
            } else if (!isShort) {
                digit = "";
            }
        }
        // The float size is the single argument to the chosen pattern.
        String formatted = String.format(digit, Arrays.copyOf(new Object[]{size}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        // The third FileSize value is always 0 here.
        return new FileSize(formatted, units, 0L);
    }
}
