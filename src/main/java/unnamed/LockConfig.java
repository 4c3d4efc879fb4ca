/*
 * Holds lock and unlock settings that Gson fills from JSON. Each numeric setting is kept as its
 * raw string and parsed lazily into a transient cached number. Each cached getter treats -1 as
 * "not yet parsed": it parses once with Kotlin's toIntOrNull or toLongOrNull, applies a default or
 * bound, and stores the result. The matching setters write the cache directly and leave the string
 * unchanged. The nested style entries follow the same pattern for their per value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Optional;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LockConfig {
    @SerializedName("lockStyle")
    @Nullable
    private List<LockStyle> lockStyle;

    /**
     * The JSON key is spelled differently from the field name; the annotation, not the field name,
     * must match the incoming data.
     */
    @SerializedName("unLockStype")
    @Nullable
    private List<LockStyle> unlockStyle;
    /**
     * The four platform position strings are stored and returned as raw strings, with no parsing.
     */
    @SerializedName("lock_pos_oppo")
    @Nullable
    private String lockPosOppo;
    @SerializedName("lock_pos_vivo")
    @Nullable
    private String lockPosVivo;
    @Nullable
    @SerializedName("lock_pos_mi")
    private String lockPosMi;
    @Nullable
    @SerializedName("lock_pos_huawei")
    private String lockPosHuawei;

    /**
     * @see v11 去掉了
     */
    @SerializedName("firstLock")
    @Nullable
    private String rawFirstLockDelay = "";

    /**
     * An empty or non-numeric value parses to 1, so charge counts as open unless the JSON gives
     * another number.
     */
    @SerializedName("chargeSplash")
    @Nullable
    private String rawChargeSplash = "";

    /**
     * Gson skips transient fields, so every new object starts with these caches at the -1
     * "unparsed" marker.
     */
    private transient long cachedFirstLockDelay = -1;
    private transient int cachedChargeSplash = -1;


    /**
     * Non-null defaults let the getters return these strings without checks, and their setters
     * throw on null.
     */
    @SerializedName("unLockInterval")
    @NotNull
    private String unlockInterval = "";

    @SerializedName("firstLockNew")
    @NotNull
    private String firstLockNew = "0";

    @SerializedName("firstUnLock")
    @NotNull
    private String firstUnlock = "0";

    /**
     * This default matches the fallback in getLockTotalLimitCount, so a missing key and a
     * non-numeric value both give 50.
     */
    @SerializedName("totalNum")
    @NotNull
    private String lockTotalNumber = "50";

    private transient long cachedFirstLockDelayTime = -1;
    private transient long cachedFirstUnlockDelayTime = -1;
    private transient int cachedLockTotalLimitCount = -1;


    /**
     * Parses rawChargeSplash on the first call: null or non-numeric gives 1, "abc" gives 1 and "0"
     * gives 0. A parsed -1 equals the marker, so it is parsed again on each call, with the same
     * result. Once a value is cached, setRawChargeSplash does not change what this returns.
     */
    private final int parseChargeSplash() {
        if (cachedChargeSplash == -1) {
            cachedChargeSplash = Optional.ofNullable(rawChargeSplash)
                    .map(StringsKt::toIntOrNull)
                    .orElse(1);
        }
        return cachedChargeSplash;
    }

    /**
     * Parses rawFirstLockDelay the same way, but falls back to 0 and widens the int to long: "15"
     * gives 15 and "" gives 0.
     */
    private final long parseFirstLockDelay() {
        if (cachedFirstLockDelay == -1) {
            cachedFirstLockDelay = Optional.ofNullable(rawFirstLockDelay)
                    .map(StringsKt::toIntOrNull)
                    .orElse(0);
        }
        return cachedFirstLockDelay;
    }

    /**
     * True only when the parsed value is exactly 1, which includes the fallback for missing or
     * non-numeric input.
     */
    public final boolean getChargeOpen() {
        return getChargeSplash() == 1;
    }


    public final int getChargeSplash() {
        return parseChargeSplash();
    }

    @Nullable
    public final String getRawChargeSplash() {
        return rawChargeSplash;
    }

    public final void setRawChargeSplash(@Nullable String rawChargeSplash) {
        this.rawChargeSplash = rawChargeSplash;
    }

    /**
     * 用 [firstLockDelayTime]
     */
    @Deprecated(message = "用 [firstLockDelayTime]")
    public final long getFirstLockDelay() {
        return parseFirstLockDelay();
    }

    @Deprecated(message = "v11 去掉了")
    @Nullable
    public final String getRawFirstLockDelay() {
        return rawFirstLockDelay;
    }

    public final void setRawFirstLockDelay(@Nullable String rawFirstLockDelay) {
        this.rawFirstLockDelay = rawFirstLockDelay;
    }


    @Nullable
    public final List<LockStyle> getLockStyle() {
        return lockStyle;
    }

    public final void setLockStyle(@Nullable List<LockStyle> lockStyle) {
        this.lockStyle = lockStyle;
    }

    @Nullable
    public final List<LockStyle> getUnlockStyle() {
        return unlockStyle;
    }

    public final void setUnlockStyle(@Nullable List<LockStyle> unlockStyle) {
        this.unlockStyle = unlockStyle;
    }

    @NotNull
    public final String getUnlockInterval() {
        return unlockInterval;
    }

    public final void setUnlockInterval(@NotNull String unlockInterval) {
        Intrinsics.checkNotNullParameter(unlockInterval, "<set-?>");
        this.unlockInterval = unlockInterval;
    }

    @Nullable
    public final String getLock_pos_oppo() {
        return this.lockPosOppo;
    }

    public final void setLock_pos_oppo(@Nullable String lockPosOppo) {
        this.lockPosOppo = lockPosOppo;
    }

    @Nullable
    public final String getLock_pos_vivo() {
        return this.lockPosVivo;
    }

    public final void setLock_pos_vivo(@Nullable String lockPosVivo) {
        this.lockPosVivo = lockPosVivo;
    }

    @Nullable
    public final String getLock_pos_mi() {
        return this.lockPosMi;
    }

    public final void setLock_pos_mi(@Nullable String lockPosMi) {
        this.lockPosMi = lockPosMi;
    }

    @Nullable
    public final String getLock_pos_huawei() {
        return this.lockPosHuawei;
    }

    public final void setLock_pos_huawei(@Nullable String lockPosHuawei) {
        this.lockPosHuawei = lockPosHuawei;
    }

    @NotNull
    public final String getFirstLockNew() {
        return this.firstLockNew;
    }

    public final void setFirstLockNew(@NotNull String firstLockNew) {
        Intrinsics.checkNotNullParameter(firstLockNew, "<set-?>");
        this.firstLockNew = firstLockNew;
    }

    @NotNull
    public final String getFirstUnlock() {
        return this.firstUnlock;
    }

    public final void setFirstUnlock(@NotNull String firstUnlock) {
        Intrinsics.checkNotNullParameter(firstUnlock, "<set-?>");
        this.firstUnlock = firstUnlock;
    }

    @NotNull
    public final String getLockTotalNumber() {
        return this.lockTotalNumber;
    }

    public final void setLockTotalNumber(@NotNull String lockTotalNumber) {
        Intrinsics.checkNotNullParameter(lockTotalNumber, "<set-?>");
        this.lockTotalNumber = lockTotalNumber;
    }

    /**
     * Parses firstLockNew once as a long, raising negatives to 0 and falling back to 0: "-5" gives
     * 0, "30" gives 30 and "x" gives 0. Parsing never yields -1, so the cached value stays fixed
     * afterwards.
     */
    public final long getFirstLockDelayTime() {
        if (cachedFirstLockDelayTime == -1L) {
            cachedFirstLockDelayTime = Optional.ofNullable(StringsKt.toLongOrNull(firstLockNew)).map((v) -> Long.valueOf(Math.max(v, 0L))).orElse(0L);
        }
        return cachedFirstLockDelayTime;
    }

    /**
     * Replaces the cached value without changing firstLockNew; passing -1 makes the next read
     * parse the string again.
     */
    public final void setFirstLockDelayTime(long v) {
        cachedFirstLockDelayTime = v;
    }

    /**
     * Applies the same rules as getFirstLockDelayTime to firstUnlock.
     */
    public final long getFirstUnlockDelayTime() {
        if (cachedFirstUnlockDelayTime == -1L) {
            cachedFirstUnlockDelayTime = Optional.ofNullable(StringsKt.toLongOrNull(firstUnlock)).map((v) -> Long.valueOf(Math.max(v, 0L))).orElse(0L);
        }
        return cachedFirstUnlockDelayTime;
    }

    public final void setFirstUnlockDelayTime(long v) {
        cachedFirstUnlockDelayTime = v;
    }

    /**
     * Parses lockTotalNumber once, raising values below 1 to 1 and using 50 for non-numeric input:
     * "0" gives 1, "20" gives 20 and "" gives 50.
     */
    public final int getLockTotalLimitCount() {
        if (cachedLockTotalLimitCount == -1) {
            cachedLockTotalLimitCount = Optional.ofNullable(StringsKt.toIntOrNull(lockTotalNumber)).map((v) -> Math.max(v, 1)).orElse(50);
        }
        return this.cachedLockTotalLimitCount;
    }

    /**
     * Sets the cache directly; -1 makes the next read parse lockTotalNumber again.
     */
    public final void setLockTotalLimitCount(int v) {
        this.cachedLockTotalLimitCount = v;
    }

    /**
     * One entry of the lock or unlock style lists, filled by Gson from the stype, per and popType
     * keys.
     */
    public static final class LockStyle {
        @SerializedName("stype")
        @NotNull
        private String style = "";
        @SerializedName("per")
        @NotNull
        private String per = "";


        /**
         * -1 is both the "unparsed" marker and the fallback for a non-numeric per.
         */
        private transient int cachedPerInt = -1;

        @NotNull
        public final String getStyle() {
            return this.style;
        }

        public final void setStyle(@NotNull String style) {
            Intrinsics.checkNotNullParameter(style, "<set-?>");
            this.style = style;
        }

        @NotNull
        public final String getPer() {
            return this.per;
        }

        public final int getPerInt() {
            if (cachedPerInt == -1) {
                // A non-numeric per yields -1, which matches the marker, so it is parsed again on
                // every call. -1 therefore stands for "no usable number".
                cachedPerInt = Optional.ofNullable(StringsKt.toIntOrNull(per)).orElse(-1);
            }
            return cachedPerInt;
        }

        public final void setPerInt(int v) {
            cachedPerInt = v;
        }


        public final void setPer(@NotNull String per) {
            Intrinsics.checkNotNullParameter(per, "<set-?>");
            this.per = per;
        }

        @SerializedName("popType")
        @Nullable
        private String popType = "";

        @Nullable
        public final String getPopType() {
            return this.popType;
        }

        public final void setPopType(@Nullable String popType) {
            this.popType = popType;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints all three raw strings, and string concatenation turns null into "null". For
            // example, style "a", per "10" and a null popType give LkS(s='a', p='10', pop='null').
            return "LkS(s='" + this.style + "', p='" + this.per + "', pop='" + this.popType + "')";
        }
    }
}
