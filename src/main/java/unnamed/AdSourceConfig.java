/*
 * Adapts an ADConfig.ADSource to the AdConfig.Source interface by delegating each call to the
 * wrapped source given to the constructor. The three string getters pass the source's name, appid
 * and appkey straight through, and Kotlin's null check throws a NullPointerException if the source
 * returns null for any of them. getPlacement looks a placement up by type and wraps it in a
 * PlacementConfig.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brilavan.core.kinetic.config.ADConfig;
import kotlin.jvm.internal.Intrinsics;

public final class AdSourceConfig implements AdConfig.Source {

    private final ADConfig.ADSource ads;

    @Override
    @NotNull
    public String getAgent() {
        String name = this.ads.getName();
        Intrinsics.checkNotNullExpressionValue(name, "ads.name");
        return name;
    }

    @Override
    @NotNull
    public String getAppid() {
        String appid = this.ads.getAppid();
        Intrinsics.checkNotNullExpressionValue(appid, "ads.appid");
        return appid;
    }

    @Override
    @NotNull
    public String getAppkey() {
        String appkey = this.ads.getAppkey();
        Intrinsics.checkNotNullExpressionValue(appkey, "ads.appkey");
        return appkey;
    }

    @Override
    @Nullable
    public AdConfig.Placement getPlacement(@NotNull String type, @NotNull String adPositionName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(adPositionName, "adPositionName");
        ADConfig.Placement placementByType = this.ads.getPlacementByType(type);
        if (placementByType != null) {
            // Each successful lookup builds a fresh PlacementConfig, so callers get a new wrapper
            // per call; a type the source does not know yields null.
            return new PlacementConfig(placementByType);
        }
        return null;
    }

    public AdSourceConfig(@NotNull ADConfig.ADSource ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.ads = ads;
    }
}
