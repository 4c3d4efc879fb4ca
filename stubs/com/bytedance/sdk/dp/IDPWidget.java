// Stand-in for the ByteDance content SDK's widget (com.bytedance.sdk.dp.IDPWidget): a page as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void refresh();

    void destroy();
}
