package unnamed;

import android.os.Build;

import androidx.collection.ArrayMapKt;

import java.util.Map;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0004J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0019\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\u000b\u001a\u00020\u00068B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\nR\u001c\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00060\f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000eR$\u0010\u0011\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u00058\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\t\u0010\u0010\u00a8\u0006\u0013", d2 = {"Lk30;",
        "", "Lij0;", "updateWallpaperStatus", "()V", "", "", "getPhoneCommonInfo", "()Ljava/util/Map;", "a",
        "()Ljava/lang/String;", "wallpaperStatus", "Lee;", "b", "Lee;", "_wallpaperStatus", "Ljava/util/Map;",
        "commonInfo", "<init>", "proxy_release"}, k = 1, mv = {1, 4, 1})
public final class DeviceInfo {
    @NotNull
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private static final ExpiringValue<String> wallpaperStatusCache = new ExpiringValue<>(30000L);

    private static Map<String, String> commonInfo;

    private DeviceInfo() {}

    // Cached for a while; recomputed once the cache is cleared or expired.
    private final String getWallpaperStatus() {
        ExpiringValue<String> expiringValue = wallpaperStatusCache;
        String str = expiringValue.get();
        if (str == null || str.length() == 0) {
            str = ServiceUtils.isServiceAlive(AppContext.INSTANCE.getApp()) ? "ok" : "none";
            expiringValue.set(str);
        }
        return str;
    }

    @NotNull
    public final Map<String, String> getPhoneCommonInfo() {
        Map<String, String> map = commonInfo;
        if (!(map == null || map.isEmpty())) {
            Map<String, String> map2 = map;
            if (!TypeIntrinsics.isMutableMap(map2)) {
                map2 = null;
            }
            if (map2 != null) {
                map2.put("wall", INSTANCE.getWallpaperStatus());
            }
            return map;
        }
        DeviceInfo deviceInfo = INSTANCE;
        Map<String, String> result;
        synchronized (deviceInfo) {
            try {
                RomInfoProvider.RomInfo romInfo = RomInfoProvider.getRomInfo();
                String romOs = new RomDetector().getRomOs();
                if (romOs == null) {
                    romOs = "";
                }
                Map<String, String> arrayMapOf = ArrayMapKt.arrayMapOf(TuplesKt.to("brand", Build.BRAND), TuplesKt.to("model", Build.MODEL), TuplesKt.to("sysVer", String.valueOf(Build.VERSION.SDK_INT)), TuplesKt.to("os", romOs));
                Intrinsics.checkNotNullExpressionValue(romInfo, "romInfo");
                arrayMapOf.put("osui", romInfo.getVersion());
                arrayMapOf.put("wall", deviceInfo.getWallpaperStatus());
                commonInfo = arrayMapOf;
                result = arrayMapOf;
            } catch (Exception e) {
                result = MapsKt.emptyMap();
            }
        }
        return result;
    }

    public final void updateWallpaperStatus() {
        wallpaperStatusCache.set(null);
    }
}
