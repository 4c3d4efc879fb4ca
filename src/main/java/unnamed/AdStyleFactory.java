/*
 * Picks an AdStyle implementation from the string name of a lock screen style, through one shared
 * instance with a private constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tz.gg.zz.unlock.style.plaque.PlaqueAdStyle;

public final class AdStyleFactory {

    @NonNull
    public static final AdStyleFactory INSTANCE = new AdStyleFactory();

    private AdStyleFactory() {
    }

    /**
     * 生成广告样式
     *
     * @param lkStyle 锁屏样式
     */
    @Nullable
    public final AdStyle createAdStyle(@NonNull LockConfig.LockStyle lkStyle) {
        // A switch on a String compares with equals, so names are case-sensitive, and a null style
        // throws NullPointerException.
        switch (lkStyle.getStyle()) {
            // splash, video and plaque all produce a PlaqueAdStyle.
            case "splash":
                //开屏
                return new PlaqueAdStyle();
            case "clear":
                //清理
                return new RedPackPlusAdStyle();
            case "video":
                //视频
                return new PlaqueAdStyle();
            case "deepLink":
                //深度链接
                return new DeepLinkAdStyle();
            case "act":
                return new ActivityAdStyle();
            case "redPack":
                return new RedPackAdStyle();
            case "plaque":
                //插屏
                return new PlaqueAdStyle();
            // Any name not listed gives null, so callers must handle a missing style.
            default:
                return null;
        }
    }
}
