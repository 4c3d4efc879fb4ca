package unnamed;

import com.brilavan.ad.common.ADRender;
import com.vellafen.apilib.ad.entity.AdStatus;

/**
 * One load task of the waterfall ad queue: the position's name, then its config entry, status and loaded render as
 * the load manager fills them in.
 */
public interface IAdLoad {
    String getName();

    WaterfallAdConfig.AdData getAdData();

    void setAdData(WaterfallAdConfig.AdData adData);

    AdStatus getLoadStatus();

    void setLoadStatus(AdStatus status);

    ADRender getRender();

    void setRender(ADRender render);
}
