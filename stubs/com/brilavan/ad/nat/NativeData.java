// Stand-in for the maker's ad SDK native ad data (com.brilavan.ad.nat.NativeData): a placeholder with the position's
// title and no images. Registered views report a click when tapped and a show when they are on screen.
package com.brilavan.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

public final class NativeData {
    private final String title;
    private final Runnable onShow;
    private final Runnable onClick;

    public NativeData(String title, Runnable onShow, Runnable onClick) {
        this.title = title;
        this.onShow = onShow;
        this.onClick = onClick;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return "";
    }

    public String getButtonText() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public String getRenderType() {
        return "image";
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public View getMediaView() {
        return null;
    }

    public void registerView(ViewGroup parent, List<View> clickViews, FrameLayout.LayoutParams logoParams) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> onClick.run());
        }
        if (parent.isAttachedToWindow()) {
            parent.post(onShow);
            return;
        }
        parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
