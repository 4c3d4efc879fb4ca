/*
 * Declares, on top of ConfigSource, the contract an app configuration provider fulfils: identity
 * strings such as app id, key, channel and device id, nullable ad, game and mini-program configs,
 * Activity lifecycle hooks, and triggers that refresh configs or commit analytics. Load results
 * reach callers through the nested CfgLoadedCallback once one is set with setCfgLoadedCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tz.gg.core.AppCoreExtensions;

public interface AppConfig extends ConfigSource {
    /** 获取app id */
    @NonNull
    String getAppId();

    /** 获取app key */
    @NonNull
    String getAppKey();


    /**
     * Nullable, so callers must handle a provider that has no raw ad config text.
     */
    @Nullable
    String getAdCfgRawContent();

    @Nullable
    AdConfig getAdConfig();

    @NonNull
    String getAppName();

    @NonNull
    String getAppVersion();


    @NonNull
    String getDeviceId();

    @NonNull
    String getLsn();

    @NonNull
    String getChannel();

    @NonNull
    String getProjectId();

    @NonNull
    String getPackageName();

    /** 获取oaid */
    @NonNull
    String getOaid();

    @NonNull
    CoreAnalyse getCoreAnalyse();

    @NonNull
    CfgStateChecker getCfgStateChecker();


    /**
     * 初始化
     * */
    void init(@NonNull Context context);

    /**
     * 在Activity的onCreate中调用
     * */
    void onCreate(@Nullable Activity activity);

    /**
     * 在Activity的onResume中调用
     * */
    void onResume(@Nullable Activity activity);

    /**
     * 在Activity的onPause中调用
     * */
    void onPause(@Nullable Activity activity);

    @NonNull AppCoreExtensions getCoreExtensions();

    /**
     * 网络状态
     * */
    int getNetState();

    @Nullable
    String getGameConfig();

    /**
     * Unlike getAdConfig, this must return a non-null AdConfig for any XML text passed in.
     */
    @NonNull
    AdConfig createFromXml(@NonNull String xmlText);

    @Nullable
    MmConfig getMmConfig();

    @Nullable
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


    /**
     * Takes a non-null callback, so there is no null value for clearing it.
     */
    void setCfgLoadedCallback(@NonNull CfgLoadedCallback callback);



    /**
     * Static fallback an implementation can delegate its getCoreExtensions to.
     */
    final class AppConfigDefaults {
        /***
         * 默认实现
         * */
        @NonNull public static AppCoreExtensions getCoreExtensions(@NonNull AppConfig config) {
            // The config argument is never read, so every config gets the same none value.
            return AppCoreExtensions.Companion.getNone();
        }
    }



    void updateAdConfig();

    void commitAnalyse();
}
