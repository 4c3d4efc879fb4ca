package unnamed;

import com.brilavan.core.kinetic.config.ADConfig;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\r\u0018\u00002\u00020\u0001B\u0013\u0012\n\u0010\f\u001a\u00060\bR\u00020\t¢\u0006\u0004\b\u0014\u0010\u0015J!\u0010\u0006\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0006\u0010\u0007R\u001a\u0010\f\u001a\u00060\bR\u00020\t8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\n\u0010\u000bR\u0016\u0010\u000f\u001a\u00020\u00028V@\u0016X\u0096\u0004¢\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u0016\u0010\u0011\u001a\u00020\u00028V@\u0016X\u0096\u0004¢\u0006\u0006\u001a\u0004\b\u0010\u0010\u000eR\u0016\u0010\u0013\u001a\u00020\u00028V@\u0016X\u0096\u0004¢\u0006\u0006\u001a\u0004\b\u0012\u0010\u000e¨\u0006\u0016"}, d2 = {"Lhz;", "Lb40$b;", "", "type", "adPositionName", "Lb40$d;", "getPlacement", "(Ljava/lang/String;Ljava/lang/String;)Lb40$d;", "Lcom/brilavan/core/kinetic/config/ADConfig$ADSource;", "Lcom/brilavan/core/kinetic/config/ADConfig;", "a", "Lcom/brilavan/core/kinetic/config/ADConfig$ADSource;", "ads", "getAppkey", "()Ljava/lang/String;", "appkey", "getAgent", "agent", "getAppid", "appid", "<init>", "(Lcom/brilavan/core/kinetic/config/ADConfig$ADSource;)V", "platform2_release"}, k = 1, mv = {1, 4, 1})
public final class AdSourceConfig implements AdConfig.Source {

    private final ADConfig.ADSource ads;

    @Override
    @df1
    public String getAgent() {
        String name = this.ads.getName();
        Intrinsics.checkNotNullExpressionValue(name, "ads.name");
        return name;
    }

    @Override
    @df1
    public String getAppid() {
        String appid = this.ads.getAppid();
        Intrinsics.checkNotNullExpressionValue(appid, "ads.appid");
        return appid;
    }

    @Override
    @df1
    public String getAppkey() {
        String appkey = this.ads.getAppkey();
        Intrinsics.checkNotNullExpressionValue(appkey, "ads.appkey");
        return appkey;
    }

    @Override
    @ef1
    public AdConfig.Placement getPlacement(@df1 String type, @df1 String adPositionName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(adPositionName, "adPositionName");
        ADConfig.Placement placementByType = this.ads.getPlacementByType(type);
        if (placementByType != null) {
            return new PlacementConfig(placementByType);
        }
        return null;
    }

    public AdSourceConfig(@df1 ADConfig.ADSource ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.ads = ads;
    }
}
