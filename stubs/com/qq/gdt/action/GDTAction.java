// Stand-in for Tencent's GDT user-action SDK (com.qq.gdt.action.GDTAction): only init, which the app calls.
// Nothing is reported anywhere.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

public final class GDTAction {
    private GDTAction() {
    }

    public static void init(Context context, String userActionSetId, String appSecretKey) {
        Log.i("GDTAction", "init " + userActionSetId);
    }
}
