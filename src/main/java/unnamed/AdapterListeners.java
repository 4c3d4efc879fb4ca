/*
 * Setters for item click, child click, long-click and grid span-size callbacks, each taking a
 * parameter marked nullable.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface AdapterListeners {

    void setOnItemClickListener(@Nullable OnItemClickListener listener);

    void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);

    void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);

    void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);

    void setGridSpanSizeLookup(@Nullable GridSpanSizeLookup spanSizeLookup);
}
