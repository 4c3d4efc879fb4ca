/*
 * Decides whether the wallpaper button sits at the bottom, from ROM, SDK level and device model.
 */
package unnamed;

import android.os.Build;

public class WallPaperHelper {


    public static boolean isWallPaperBtnAtBottom(){
        int version = Build.VERSION.SDK_INT;
        // On Huawei with Android 8.1, only model JSN-AL00 gives true, and the MIUI check is
        // skipped.
        if (RomDetector.isHuaWei() && version == Build.VERSION_CODES.O_MR1) {
            if ("JSN-AL00".equals(Build.MODEL)) {
                return true;
            }else{
                return false;
            }
        }

        // MIUI on 8.1 or 9 gives false; every other case gives true.
        if (RomDetector.isMiui() &&
                (version == Build.VERSION_CODES.P || version == Build.VERSION_CODES.O_MR1)) {
            return false;
        }

        return true;
    }
}
