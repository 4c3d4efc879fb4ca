/*
 * Keeps a two-way index between download keys and integer download ids. A key is the config's URL,
 * URI and filename joined as strings. add writes both directions, get looks an id up by config,
 * and remove clears entries by id.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class DownloadIndex {

    @NonNull
    private final HashMap<String /*key*/, Integer/*id*/> keyToId;
    @NonNull
    private final SparseArray<String /*key*/> idToKey;

    public DownloadIndex() {
        this(new HashMap<>(), new SparseArray<>());
    }

    public DownloadIndex(
        @NonNull HashMap<String, Integer> keyToId,
        @NonNull SparseArray<String> idToKey) {
        this.keyToId = keyToId;
        this.idToKey = idToKey;
    }

    public String buildKey(@NonNull DownloadConfig config){
        return config.getUrl() + config.getUri() + config.getFilename();
    }

    public void add(@NonNull DownloadConfig config, int downloadId) {
        String key = buildKey(config);
        // Adding a config whose key is already indexed replaces the id in keyToId, while the older
        // id keeps its idToKey entry until it is removed.
        keyToId.put(key, downloadId);
        idToKey.put(downloadId, key);
    }

    @Nullable
    public Integer get(@NonNull DownloadConfig config) {
        return keyToId.get(buildKey(config));
    }

    public void remove(int downloadId) {
        String key = idToKey.get(downloadId);
        if (key != null) {
            // The key is dropped only while it still names this download, not a newer one.
            if (Integer.valueOf(downloadId).equals(keyToId.get(key))) {
                keyToId.remove(key);
            }
            // The reverse entry always goes, even when keyToId was left alone because the key had
            // been reassigned.
            idToKey.remove(downloadId);
        }
    }
}
