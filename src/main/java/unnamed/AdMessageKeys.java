package unnamed;

@Metadata(
   mv = {1, 4, 1},
   bv = {1, 0, 3},
   k = 2,
   d1 = "\0\b\n\u0002\u0010\u000e\n\u0002\b\u000b\"\u0016\u0010\u0001\u001a\u00020\u00008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0003\u001a\u00020\u00008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0002\"\u0016\u0010\u0004\u001a\u00020\u00008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\u00008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0002\"\u0016\u0010\u0006\u001a\u00020\u00008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\u00008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\u0002\"\u0016\u0010\b\u001a\u00020\u00008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0002\"\u0016\u0010\t\u001a\u00020\u00008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\t\u0010\u0002\"\u0016\u0010\n\u001a\u00020\u00008\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u0002\u00a8\u0006\u000b",
   d2 = {"", "AD_CLEAN_MSG", "Ljava/lang/String;", "AD_MSG", "AD_CJ_MSG", "AD_VIDEO", "AD_WITHDRAW_MSG", "AD_CLEAN_VIDEO", "AD_FULL", "AD_GAME_VIDEO", "AD_WITHDRAW_VIDEO", "lib_common_release"}
)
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
