package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tz.gg.core.AppCoreExtensions;

/**
 * App-wide configuration contract: identifiers, ad, game and mini-app configs, and Activity
 * lifecycle hooks the host forwards from its own callbacks.
 */
public interface AppConfig extends ConfigSource {
    /** 获取app id */
    @NonNull2
    String getAppId();

    /** 获取app key */
    @NonNull2
    String getAppKey();


    @Nullable2
    String getAdCfgRawContent();

    @Nullable2
    AdConfig getAdConfig();

    @NonNull2
    String getAppName();

    @NonNull2
    String getAppVersion();


    @NonNull2
    String getDeviceId();

    @NonNull2
    String getLsn();

    @NonNull2
    String getChannel();

    @NonNull2
    String getProjectId();

    @NonNull2
    String getPackageName();

    /** 获取oaid */
    @NonNull2
    String getOaid();

    @NonNull2
    CoreAnalyse getCoreAnalyse();

    @NonNull2
    CfgStateChecker getCfgStateChecker();


    /**
     * 初始化
     * */
    void init(@NonNull2 Context context);

    /**
     * 在Activity的onCreate中调用
     * */
    void onCreate(@Nullable2 Activity activity);

    /**
     * 在Activity的onResume中调用
     * */
    void onResume(@Nullable2 Activity activity);

    /**
     * 在Activity的onPause中调用
     * */
    void onPause(@Nullable2 Activity activity);

    @NonNull2 AppCoreExtensions getCoreExtensions();

    /**
     * 网络状态
     * */
    int getNetState();

    @Nullable2
    String getGameConfig();

    /**
     * Declared non-null, so implementations must return an AdConfig for any input text rather than
     * null.
     */
    @NonNull2
    AdConfig createFromXml(@NonNull2 String xmlText);

    @Nullable2
    MmConfig getMmConfig();

    @Nullable2
    XyxConfig getXyxConfig();


    void updateMMChl();

    void updateXYXCfg();


    /**
     * 配置加载结束后回调
     * */
    interface CfgLoadedCallback {
        /**
         *
         * @param cType 配置类型
         * @param result 配置加载结果
         * */
        void onCfgResult(int cType, int result);
    }


    void setCfgLoadedCallback(@NonNull2 CfgLoadedCallback callback);



    final class AppConfigDefaults {
        /***
         * 默认实现
         * */
        @NonNull2 public static AppCoreExtensions getCoreExtensions(@NonNull2 AppConfig config) {
            // Ignores config and always returns the None extensions, so it works as a fallback for
            // any implementation.
            return AppCoreExtensions.Companion.getNone();
        }
    }



    void updateAdConfig();

    void commitAnalyse();
}
