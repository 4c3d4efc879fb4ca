/*
 * Click listener that forwards each click to a callback together with the position fixed at
 * construction. This lets one callback tell rows apart by the position it receives.
 */
package unnamed;

import android.view.View;

/**
 * DataBinding 点击事件处理类
 */
public final class PositionClickListener implements View.OnClickListener {

    public final PositionClickListener.ClickCallback callback;
    public final int position;

    public PositionClickListener(PositionClickListener.ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
