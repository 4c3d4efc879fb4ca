package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AdViewBinder {

    /**
     * 绑定视图
     */
    public abstract void bindView(@NonNull View adView);

    /**
     * Extended by the media types of a news item, such as ImageItem.
     */
    protected AdViewBinder() {
    }
}
