/*
 * Caches one value that lapses a fixed time after set. Expiry is checked, and the value dropped,
 * only when it is read. An interval of zero or less never expires.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * < 项目名称 : Common >
 *
 * < 功能描述 : 具备有效期的缓存对象(有效期为lazy) >
 *
 */

public class ExpiringValue<T> {
    private T value;
    private long timestamp;
    private long interval;

    public ExpiringValue(long interval) {
        this.interval = interval <= 0 ? 0 : interval;
    }

    @Nullable
    public final T get() {
        if (isOutDate()) {
            this.value = null;
            return null;
        }
        return value;
    }

    /**
     * get last value
     * 如果已过期先返回原值
     */
    @Nullable
    public final T getLast() {
        if (isOutDate()) {
            T v = this.value;
            this.value = null;
            return v;
        }
        return value;
    }

    /**
     * 是否过期
     */
    public boolean isOutDate() {
        // The absolute difference also treats a clock moved back past the interval as expired. A
        // value that was never set reads as expired, since timestamp starts at 0.
        return interval == 0 ? false : Math.abs(System.currentTimeMillis() - timestamp) > interval;
    }

    public final void set(@Nullable T data) {
        this.value = data;
        timestamp = System.currentTimeMillis();
    }
}
