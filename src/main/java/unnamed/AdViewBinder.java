package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AdViewBinder {

    /**
     * 绑定视图
     */
    public abstract void bindView(@NonNull View adView);

    /**
     * A private constructor means only classes nested in this one can extend it.
     */
    private AdViewBinder() {
    }
}
