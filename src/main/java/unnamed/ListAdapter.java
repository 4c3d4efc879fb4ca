/*
 * Base adapter that holds an optional list and answers count and item lookups from it. It also
 * edits that list in place through the ListDataSource methods. Each edit ends with
 * notifyDataSetChanged so attached views redraw. With no list held, count is 0 and edits are
 * skipped, but the notify still happens.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * < 功能描述 : BaseAdapter基类 >
 */

public abstract class ListAdapter <T> extends BaseAdapter implements ListDataSource<T> {

    @NonNull
    private Context context;

    @Nullable
    private List<T> data;

    @NonNull
    private LayoutInflater inflater;

    public ListAdapter(@NonNull Context context, @Nullable List<T> data) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @NonNull
    public final LayoutInflater getInflater() {
        return inflater;
    }

    public final void setInflater(@NonNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * 获取Context对象
     */
    @NonNull
    public final Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * 获取数据源
     */
    @Nullable
    public final List<T> getData() {
        return data;
    }

    @Nullable
    @Override
    public T getItem(int position) {
        // A missing list or an out-of-range position gives null rather than throwing.
        return data != null && (position >= 0 && position < data.size()) ? data.get(position) : null;
    }

    /**
     * @param dataId 数据的唯一标记
     */
    public final int getPositionById(long dataId) {
        // Scans linearly with the subclass's getItemId and returns the first match, or -1 when
        // none matches, e.g. when no list is held.
        int count = getCount();
        for (int i = 0; i < count; i++) {
            if (getItemId(i) == dataId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void refresh(@Nullable List<T> data) {
        // Lists are compared by equals, not identity, so an equal list keeps the current one. A
        // different list empties the old one before replacing it, which also empties it for anyone
        // else holding it.
        if (!Objects.equals(this.data, data)) {
            if (this.data != null) {
                this.data.clear();
            }
            this.data = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public void append(T t) {
        if (data != null) {
            data.add(t);
        }
        notifyDataSetChanged();
    }

    @Override
    public void append(int index, T t) {
        if (data != null) {
            data.add(index, t);
        }
        notifyDataSetChanged();
    }

    @Override
    @Nullable
    public T remove(int index) {
        if (data == null || index < 0 || index >= data.size()) {
            return null;
        }
        T t = data.get(index);
        // This is the index overload of List.remove, not the object one.
        data.remove(index);
        notifyDataSetChanged();
        return t;
    }

    @Override
    public T remove(T item) {
        if (data != null) {
            // Only the first equal element is removed, and the item passed in is returned whether
            // or not it was found.
            data.remove(item);
        }
        notifyDataSetChanged();
        return item;
    }

    @Override
    public void removeAll() {
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void append(@NonNull List<? extends T> data) {
        if (this.data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void appendAllAt(int index, @NonNull List<? extends T> data) {
        if (this.data != null) {
            this.data.addAll(index, data);
        }
        notifyDataSetChanged();
    }
}
