/*
 * Wraps ToutiaoConfigData and exposes each field under a descriptive name. Every getter turns a
 * null field into an empty string, so callers never receive null. toString builds its summary from
 * those same getters.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ToutiaoConfig {

    @NonNull
    private final ToutiaoConfigData raw;

    public ToutiaoConfig(@NonNull ToutiaoConfigData raw) {
        this.raw = raw;
    }

    @NonNull
    public final ToutiaoConfigData getRaw() {
        return raw;
    }

    @NonNull
    public final String getAppId() {
        String appId = raw.getAppId();
        // Returns "" rather than null when the field is missing; the other getters follow the same
        // rule.
        return appId == null ? "" : appId;
    }

    @NonNull
    public final String getPartner() {
        // The partner value comes from the raw code field, and the secure key from appKey.
        String code = raw.getCode();
        return code == null ? "" : code;
    }

    @NonNull
    public final String getSecureKey() {
        String appKey = raw.getAppKey();
        return appKey == null ? "" : appKey;
    }

    @NonNull
    public final String getAdRelatedCodeId() {
        String relatedMsg = raw.getRelatedMsg();
        return relatedMsg == null ? "" : relatedMsg;
    }

    @NonNull
    public final String getAdNewsListCodeId() {
        String listMsg = raw.getListMsg();
        return listMsg == null ? "" : listMsg;
    }

    /**
     * The first news slot comes from newsTop and the second from newsBase; the video slots use
     * videoBack and videoBase the same way.
     */
    @NonNull
    public final String getAdNewsFirstCodeId() {
        String newsTop = raw.getNewsTop();
        return newsTop == null ? "" : newsTop;
    }

    @NonNull
    public final String getAdNewsSecondCodeId() {
        String newsBase = raw.getNewsBase();
        return newsBase == null ? "" : newsBase;
    }

    @NonNull
    public final String getAdVideoFirstCodeId() {
        String videoBack = raw.getVideoBack();
        return videoBack == null ? "" : videoBack;
    }

    @NonNull
    public final String getAdVideoSecondCodeId() {
        String videoBase = raw.getVideoBase();
        return videoBase == null ? "" : videoBase;
    }

    @NonNull
    @Override
    public String toString() {
        // The text holds every value, the secure key included. nl is the list slot, nf/ns are news
        // first and second, vf/vs are video first and second, and re is related.
        return "Toutiao(appid:" + getAppId() + ", part:" + getPartner() + ", sec:" + getSecureKey() + ", nl:" + getAdNewsListCodeId() + ",nf:" + getAdNewsFirstCodeId() + ",ns:" + getAdNewsSecondCodeId() + ",vf:" + getAdVideoFirstCodeId() + ",vs:" + getAdVideoSecondCodeId() + ",re:" + getAdRelatedCodeId() + ")";
    }
}
