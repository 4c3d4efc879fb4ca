// Stand-in for the maker's waterfall ad SDK render (com.brilavan.ad.common.ADRender): one ad for one position.
// load() answers on the main thread: a position the core SDK's configuration lists loads a plain placeholder, any other
// fails. show() puts a placeholder (a solid panel with the position's title and a "close" word) into the container.
// Show, click, reward and close reach the listener only when the panel is on screen, tapped or closed.
package com.brilavan.ad.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.core.kinetic.config.ADConfig;

import unnamed.AdContainer;

public class ADRender {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String positionName;
    private final ADParam param = new ADParam();
    private StatusListener listener;
    private ADConfig.Position position;
    private NativeData nativeData;

    protected ADRender(String positionName) {
        this.positionName = positionName;
        ADManager.ADParamCallback callback = ADManager.getInstance().getADParamCallback();
        if (callback != null) callback.onCreateParam(positionName, param);
    }

    public static ADRender create(String positionName) {
        return new ADRender(positionName);
    }

    public String getPositionName() {
        return positionName;
    }

    public StatusListener getListener() {
        return listener;
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    public ADParam getParam() {
        return param;
    }

    public NativeData getNativeData() {
        return nativeData;
    }

    public void load() {
        StatusListener current = listener;
        if (current != null) current.onLoading();
        MAIN.post(() -> {
            ADConfig.Position found = CoreManager.getInstance().getAdConfig().findPosition(positionName);
            StatusListener l = listener;
            if (found == null) {
                if (l != null) {
                    l.onLoadError(new ADError(404, "no ad position " + positionName));
                    l.onLoadEnd(false);
                }
                return;
            }
            position = found;
            if ("msg".equals(found.getType())) {
                nativeData = new NativeData("Ad " + positionName, () -> {
                    if (listener != null) listener.onShow();
                }, () -> {
                    if (listener != null) listener.onClicked();
                });
            }
            if (l != null) {
                l.onLoaded();
                l.onLoadEnd(true);
            }
        });
    }

    public void show(AdContainer container) {
        Context context = container.getContext();
        if (position == null || context == null) {
            if (listener != null) listener.onOpenError(new ADError(400, "not loaded " + positionName));
            return;
        }
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(Color.rgb(0x4a, 0x90, 0xe2));
        TextView title = new TextView(context);
        title.setText("Ad " + positionName);
        panel.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("close");
        panel.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        panel.setOnClickListener(v -> {
            if (listener != null) listener.onClicked();
        });
        boolean rewarded = "video".equals(position.getType());
        close.setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) panel.getParent();
            if (parent != null) parent.removeView(panel);
            if (listener != null) {
                if (rewarded) listener.onReward();
                listener.onClose();
            }
        });
        panel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) listener.onShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        container.addADView(panel, positionName);
    }

    public interface StatusListener {
        void onLoading();

        void onLoaded();

        void onLoadEnd(boolean result);

        void onLoadError(ADError error);

        void onShow();

        void onOpenError(ADError error);

        void onClicked();

        void onReward();

        void onClose();
    }
}
