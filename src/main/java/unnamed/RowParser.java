/*
 * Builds one object of type T from a map of column names to values.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 *  分析数据库的表字段
 */

public interface RowParser<T> {
    public T parseRow(@NonNull Map<String, ? extends Object> columnsMap);
}
