// Stand-in for the ByteDance content SDK's entry (com.bytedance.sdk.dp.DPSdk), which can't be had here: init
// answers at once, and its news widgets show the app's own news list.
package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tz.gg.zz.nfs.NewsFeedFragment;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = params -> new IDPWidget() {
        private final Fragment fragment = new NewsFeedFragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void refresh() {
        }

        @Override
        public void destroy() {
        }
    };

    private DPSdk() {
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static void init(Context context, String appId, InitListener listener) {
        listener.onInitComplete(true);
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
