/*
 * Builds and caches a map of device properties (brand, model, SDK level, ROM name and ROM UI
 * version) for analytics, plus a "wall" entry of "ok" or "none" depending on whether a service is
 * alive. The wallpaper status has its own expiring cache, which is consulted again on every read
 * of the cached map. updateWallpaperStatus resets that cache to null, so the next read checks the
 * service again.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ArrayMapKt;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfo {
    @NotNull
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private static final ExpiringValue<String> wallpaperStatusCache = new ExpiringValue<>(30000L);

    private static Map<String, String> commonInfo;

    private DeviceInfo() {}

    // Cached for a while; recomputed once the cache is cleared or expired.
    private final String getWallpaperStatus() {
        String status = wallpaperStatusCache.get();
        if (status == null || status.length() == 0) {
            status = ServiceUtils.isServiceAlive(AppContext.INSTANCE.getApp()) ? "ok" : "none";
            wallpaperStatusCache.set(status);
        }
        return status;
    }

    @NotNull
    public final Map<String, String> getPhoneCommonInfo() {
        // Later calls return this same map instance and update its "wall" entry in place, so
        // callers holding an earlier result see the change.
        Map<String, String> map = commonInfo;
        if (!(map == null || map.isEmpty())) {
            if (TypeIntrinsics.isMutableMap(map)) {
                map.put("wall", INSTANCE.getWallpaperStatus());
            }
            return map;
        }
        Map<String, String> result;
        synchronized (INSTANCE) {
            try {
                RomInfoProvider.RomInfo romInfo = RomInfoProvider.getRomInfo();
                String romOs = new RomDetector().getRomOs();
                if (romOs == null) {
                    romOs = "";
                }
                Map<String, String> arrayMapOf = ArrayMapKt.arrayMapOf(TuplesKt.to("brand", Build.BRAND), TuplesKt.to("model", Build.MODEL), TuplesKt.to("sysVer", String.valueOf(Build.VERSION.SDK_INT)), TuplesKt.to("os", romOs));
                Intrinsics.checkNotNullExpressionValue(romInfo, "romInfo");
                arrayMapOf.put("osui", romInfo.getVersion());
                arrayMapOf.put("wall", INSTANCE.getWallpaperStatus());
                commonInfo = arrayMapOf;
                result = arrayMapOf;
            } catch (Exception e) {
                // On failure commonInfo stays unset, so the next call retries the whole build. The
                // empty map returned here is read-only.
                result = MapsKt.emptyMap();
            }
        }
        return result;
    }

    public final void updateWallpaperStatus() {
        wallpaperStatusCache.set(null);
    }
}
