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

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u0012\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0007\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\t\u0010\nR\u0018\u0010\u000e\u001a\u0004\u0018\u00010\u000b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\f\u0010\r\u00a8\u0006\u0015", d2 = {"Lk60;",
        "Lcom/tz/gg/zz/adsmodule/api/ApiRender;", "Le40;", "adData", "Lij0;", "handleLoadedAd", "(Le40;)V", "ad",
        "Landroid/view/View;", "p", "(Le40;)Landroid/view/View;",
        "Lcom/tz/gg/zz/adsmodule/databinding/AdsItemApiNativeRpBinding;", "l",
        "Lcom/tz/gg/zz/adsmodule/databinding/AdsItemApiNativeRpBinding;", "binding", "Landroid/content/Context;",
        "context", "Lz40;", "adMeta", "<init>", "(Landroid/content/Context;Lz40;)V", "AdsModule_release"}, k = 1, mv = {1,
        4, 1})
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
            return null;
        }
        dispatchStatus(buildStatus(AdState.ATTACH));
        AdsItemApiNativeRpBinding binding = AdsItemApiNativeRpBinding.inflate(LayoutInflater.from(getContext()), container.getContainer(), false);
        Intrinsics.checkNotNullExpressionValue(binding, "AdsItemApiNativeRpBindin\u2026er.getContainer(), false)");
        ImageView pic = binding.pic;
        Intrinsics.checkNotNullExpressionValue(pic, "binding.pic");
        String image = adData.getImage();
        Boolean bool = Boolean.FALSE;
        ImageLoader.bindImageUrl(pic, image, bool, null);
        ImageView icon = binding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        ImageLoader.bindImageUrl(icon, adData.getIcon(), bool, null);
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
        this.binding = binding;
        dispatchStatus(buildStatus(AdState.EXPOSED));
        return binding.getRoot();
    }

    @Override
    public void handleLoadedAd(@NotNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        if (this.binding != null) {
            return;
        }
        if (renderAdUI(adData) != null) {
            AdsItemApiNativeRpBinding adsItemApiNativeRpBinding = this.binding;
            if (adsItemApiNativeRpBinding != null) {
                for (View view : CollectionsKt.listOf(new View[]{adsItemApiNativeRpBinding.pic, adsItemApiNativeRpBinding.btn, adsItemApiNativeRpBinding.icon})) {
                    view.setOnClickListener(getClickListener());
                }
            }
        }
    }
}
