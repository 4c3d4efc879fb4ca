/*
 * Receives junk scan results: a callback for each scanned item with the running size, then one
 * with the selected list.
 */
package unnamed;

import com.dn.onekeyclean.junkengine.model.JunkData;

import java.util.List;

public interface JunkScanListener {
    void onJunkScanProgress(JunkData junkData, long scanedsize);

    void onJunkScanFinished(List<JunkData> selectDatas);
}
