/*
 * Renders an API-supplied native ad into the render's container and reports its lifecycle.
 * renderAdUI posts ATTACH, inflates the layout and fills it with the ad's images, texts and action
 * label. It then adds the layout to the container, keeps the binding and posts EXPOSED.
 * handleLoadedAd renders at most once per instance and attaches the shared click listener only
 * after a successful render.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.adsmodule.api.ApiRender;
import com.tz.gg.zz.adsmodule.databinding.AdsItemApiNativeRpBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeApiRender extends ApiRender {

    private AdsItemApiNativeRpBinding binding;

    public NativeApiRender(@NotNull Context context, @NotNull AdMeta adMeta) {
        super(context, adMeta);
    }

    @Override
    @Nullable
    public View renderAdUI(@NotNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "ad");
        AdContainer container = getContainer();
        if (container == null) {
            // With no container nothing is posted and binding stays null, so a later
            // handleLoadedAd call tries again.
            return null;
        }
        postStateEvent(buildStateEvent(AdState.ATTACH));
        // Inflated with attachToRoot false so the container only supplies layout params; the
        // explicit addView below is the single attach.
        AdsItemApiNativeRpBinding binding = AdsItemApiNativeRpBinding.inflate(LayoutInflater.from(getContext()), container.getContainer(), false);
        Intrinsics.checkNotNullExpressionValue(binding, "AdsItemApiNativeRpBindin\u2026er.getContainer(), false)");
        ImageView pic = binding.pic;
        Intrinsics.checkNotNullExpressionValue(pic, "binding.pic");
        ImageBinds.bindImageUrl(pic, adData.getImage(), false, null);
        ImageView icon = binding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        ImageBinds.bindImageUrl(icon, adData.getIcon(), false, null);
        TextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.title");
        title.setText(adData.getTitle());
        TextView subTitle = binding.subTitle;
        Intrinsics.checkNotNullExpressionValue(subTitle, "binding.subTitle");
        subTitle.setText(adData.getDesc());
        Button btn = binding.btn;
        Intrinsics.checkNotNullExpressionValue(btn, "binding.btn");
        btn.setText(getActionText());
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        container.addView(root);
        // Stored before EXPOSED is posted; handleLoadedAd treats a non-null binding as its
        // already-rendered flag.
        this.binding = binding;
        postStateEvent(buildStateEvent(AdState.EXPOSED));
        return binding.getRoot();
    }

    @Override
    public void handleLoadedAd(@NotNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        if (this.binding != null) {
            return;
        }
        if (renderAdUI(adData) != null) {
            AdsItemApiNativeRpBinding binding = this.binding;
            if (binding != null) {
                // Only the picture, button and icon become clickable; the title and subtitle get
                // no listener.
                for (View view : CollectionsKt.listOf(new View[]{binding.pic, binding.btn, binding.icon})) {
                    view.setOnClickListener(getClickListener());
                }
            }
        }
    }
}
