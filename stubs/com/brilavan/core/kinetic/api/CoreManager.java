// Stand-in for the maker's core SDK (com.brilavan.core.kinetic.api.CoreManager), whose configuration comes from the
// maker's server, which is not rebuilt. This stand-in answers with the ad positions that the app's code names.
package com.brilavan.core.kinetic.api;

import com.brilavan.core.kinetic.config.ADConfig;
import com.brilavan.core.kinetic.config.ADConfig.Position;

import java.util.Arrays;

public final class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    private final ADConfig adConfig = new ADConfig(Arrays.asList(
            new Position("splash", "splash", "waterfall"),
            new Position("clean_landing", "msg", "waterfall"),
            new Position("level_win", "msg", "waterfall"),
            new Position("load_msg", "msg", "waterfall"),
            new Position("news_landing", "msg", "waterfall"),
            new Position("game_awaken", "plaque", "waterfall"),
            new Position("extra_mfzs", "video", "waterfall"),
            new Position("double_mfzs", "video", "waterfall")));

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public ADConfig getAdConfig() {
        return adConfig;
    }
}
