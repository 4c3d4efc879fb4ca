/*
 * Describes a download task by id, URL, parent directory, target file and optional filename.
 * compareIgnoreId decides whether two tasks point at the same download, whatever their ids.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public abstract class DownloadTaskInfo {
    public static final String EMPTY_URL = "";
    public static final File EMPTY_FILE = new File("");

    public abstract int getId();

    @NonNull
    public abstract String getUrl();

    @NonNull
    public abstract File getParentFile();

    @NonNull
    public abstract File getTargetFile();

    @Nullable
    public abstract String getFilename();

    /**
     * Both URLs must match, and this task's URL and parent file must not be the empty constants.
     * After that, equal target files match. Otherwise the parents must match and both filenames
     * must be non-null and equal. For example, with URL "a", parent /d and targets /d/x and /d/y,
     * the parents agree, so the filenames decide. A null origin throws NullPointerException.
     */
    public boolean compareIgnoreId(DownloadTaskInfo origin) {
        if (!this.getUrl().equals(origin.getUrl())) {
            return false;
        } else if (!this.getUrl().equals(EMPTY_URL) && !this.getParentFile().equals(EMPTY_FILE)) {
            if (this.getTargetFile().equals(origin.getTargetFile())) {
                return true;
            } else if (!this.getParentFile().equals(origin.getParentFile())) {
                return false;
            } else {
                String originFilename = origin.getFilename();
                String filename = this.getFilename();
                return originFilename != null && filename != null && originFilename.equals(filename);
            }
        } else {
            return false;
        }
    }
}
