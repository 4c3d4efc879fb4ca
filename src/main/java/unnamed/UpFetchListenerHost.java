package unnamed;

import androidx.annotation.Nullable;

/**
 * Contract for registering an UpFetchListener; null is allowed by the annotation.
 */
public interface UpFetchListenerHost {
    void setOnUpFetchListener(@Nullable UpFetchListener listener);
}
