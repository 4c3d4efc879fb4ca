// Stand-in for the ByteDance content SDK's news widget parameters (com.bytedance.sdk.dp.DPWidgetNewsParams): it keeps
// what it is given.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public String newsListCodeId, newsFirstCodeId, newsSecondCodeId, videoFirstCodeId, videoSecondCodeId, relatedCodeId;
    public boolean detailShowLock;
    public IDPNewsListener listener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams adNewsListCodeId(String id) {
        newsListCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adNewsFirstCodeId(String id) {
        newsFirstCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adNewsSecondCodeId(String id) {
        newsSecondCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adVideoFirstCodeId(String id) {
        videoFirstCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adVideoSecondCodeId(String id) {
        videoSecondCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adRelatedCodeId(String id) {
        relatedCodeId = id;
        return this;
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        detailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
