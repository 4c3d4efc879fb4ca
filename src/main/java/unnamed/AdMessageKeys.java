/*
 * Holds a fixed set of string keys as public not-null constants, so callers can refer to each key
 * by its constant instead of repeating the literal text.
 */
package unnamed;

public final class AdMessageKeys {
   @NotNull
   public static final String AD_CLEAN_MSG = "clean_landing";
   @NotNull
   public static final String AD_MSG = "load_msg";
   @NotNull
   public static final String AD_CJ_MSG = "chouj_msg";
   @NotNull
   public static final String AD_VIDEO = "double_mfzs";
   @NotNull
   public static final String AD_WITHDRAW_MSG = "tx_msg";
   @NotNull
   public static final String AD_CLEAN_VIDEO = "home_mfzs";
   @NotNull
   public static final String AD_FULL = "level_win";
   @NotNull
   public static final String AD_GAME_VIDEO = "extra_mfzs";
   @NotNull
   public static final String AD_WITHDRAW_VIDEO = "tx_video";
}
