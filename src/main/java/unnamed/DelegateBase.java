package unnamed;

import android.content.Context;

/**
 * Gives the context that a page's parts work in.
 */
public interface DelegateBase {
    Context getContext();
}
