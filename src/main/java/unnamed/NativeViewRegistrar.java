/*
 * Lets a view renderer register ad views through the AdRegisterer interface by forwarding each
 * registerAd call to the NativeData this object was built with. NativeAdRender creates one for
 * each converted NativeData and passes it inside NativeViewData.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.brilavan.ad.nat.NativeData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeViewRegistrar implements AdRegisterer {
    public final NativeData nativeData;

    public NativeViewRegistrar(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public void registerAd(@NonNull ViewGroup viewGroup, @NonNull List<? extends View> list, @NonNull FrameLayout.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        // toMutableList always builds a new list, so registerView receives a copy and not the
        // caller's list.
        this.nativeData.registerView(viewGroup, CollectionsKt.toMutableList(list), layoutParams);
    }
}
