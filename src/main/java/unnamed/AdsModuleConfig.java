/*
 * Holds process-wide ad-module settings: a debug flag, a router path constant, tagged loggers for
 * the module and each ad network, and an analytics proxy. The private constructor leaves INSTANCE
 * as the only instance, and debug is static, so every caller sees one flag. Events go through
 * AnalyseProxy, which forwards them to the agent that setAgent last stored and drops any calls
 * made before one is set.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdsModuleConfig {
    @NotNull
    public static final String COMPONENT_ROUTER = "/adcomp/ads/";
    /**
     * Static and false by default, so it stays off until setDebug(true) runs, whichever accessor
     * path is used.
     */
    private static boolean debug;
    @NotNull
    public static final AdsModuleConfig INSTANCE = new AdsModuleConfig();
    public static final AnalyseProxy analyse = new AnalyseProxy();
    /**
     * Created once at class load with the same tag getToutiaoLog uses, but that getter calls
     * VLog.scoped again instead of returning this field.
     */
    public static final VLog.ScopedLogger toutiaoLog = VLog.scoped("ad:tt");

    private AdsModuleConfig() {
    }

    public final boolean getDebug() {
        return debug;
    }

    public final void setDebug(boolean enabled) {
        debug = enabled;
    }

    @NotNull
    public final VLog.ScopedLogger getLog() {
        // Each logger getter calls VLog.scoped on every call; the check fails with the expression
        // text if it returns null, upholding the @NotNull return.
        VLog.ScopedLogger scoped = VLog.scoped("ad");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad\")");
        return scoped;
    }

    @NotNull
    public final VLog.ScopedLogger getApiLog() {
        VLog.ScopedLogger scoped = VLog.scoped("ad:api");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:api\")");
        return scoped;
    }

    @NotNull
    public final VLog.ScopedLogger getBaiduLog() {
        VLog.ScopedLogger scoped = VLog.scoped("ad:baidu");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:baidu\")");
        return scoped;
    }

    @NotNull
    public final VLog.ScopedLogger getGdtLog() {
        VLog.ScopedLogger scoped = VLog.scoped("ad:gdt");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:gdt\")");
        return scoped;
    }

    @NotNull
    public final VLog.ScopedLogger getToutiaoLog() {
        VLog.ScopedLogger scoped = VLog.scoped("ad:tt");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:tt\")");
        return scoped;
    }

    @NotNull
    public final VLog.ScopedLogger getUnityLog() {
        VLog.ScopedLogger scoped = VLog.scoped("ad:unity");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:unity\")");
        return scoped;
    }

    @NotNull
    public final AnalyseProxy getAnalyse() {
        return analyse;
    }

    /**
     * Forwards analytics calls to the registered agent, logging any failure instead of throwing.
     */
    public static final class AnalyseProxy implements AdEventDelegate {
        /**
         * Stays null until setAgent runs; until then every forwarding method returns without
         * effect, so early events are lost, not queued.
         */
        private AdEventDelegate agent;

        @Override
        public void onAdShown(@NotNull AdMeta adMeta) {
            // Argument checks sit outside the try, so a null argument still throws to the caller
            // instead of being logged.
            Intrinsics.checkNotNullParameter(adMeta, "adMeta");
            try {
                // Reading the field once into a local makes the null check and the call use the
                // same agent, even if setAgent replaces it in between.
                AdEventDelegate current = this.agent;
                if (current != null) {
                    current.onAdShown(adMeta);
                }
            } catch (Exception e) {
                // Only Exception subclasses are caught, so an Error from the agent still
                // propagates; the short tag names the failing method.
                AdsModuleConfig.INSTANCE.getLog().printErrStackTrace(e, "oas");
            }
        }

        @Override
        public void analyseAdStatus(@NotNull AdMeta adMeta, @NotNull AdStatus status) {
            Intrinsics.checkNotNullParameter(adMeta, "adMeta");
            Intrinsics.checkNotNullParameter(status, "status");
            try {
                AdEventDelegate current = this.agent;
                if (current != null) {
                    current.analyseAdStatus(adMeta, status);
                }
            } catch (Exception e) {
                AdsModuleConfig.INSTANCE.getLog().printErrStackTrace(e, "aas");
            }
        }

        // Not forwarded to the agent.
        @Override
        public void onAdShown(@NotNull String sid, @NotNull String adName, @NotNull String type) {
            Intrinsics.checkNotNullParameter(sid, "sid");
            Intrinsics.checkNotNullParameter(adName, "adName");
            Intrinsics.checkNotNullParameter(type, "type");
        }

        @Override
        public void sendEvent(@NotNull String event) {
            Intrinsics.checkNotNullParameter(event, "event");
            try {
                // Typed as EventDelegate because sendEvent comes from that parent interface.
                EventDelegate current = this.agent;
                if (current != null) {
                    current.sendEvent(event);
                }
            } catch (Exception e) {
                AdsModuleConfig.INSTANCE.getLog().printErrStackTrace(e, "se");
            }
        }

        @Override
        public void sendEventMap(@NotNull String event, @NotNull Map<String, String> map) {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(map, "map");
            try {
                EventDelegate current = this.agent;
                if (current != null) {
                    current.sendEventMap(event, map);
                }
            } catch (Exception e) {
                AdsModuleConfig.INSTANCE.getLog().printErrStackTrace(e, "sem");
            }
        }

        /**
         * Replaces any earlier agent; no method clears it back to null.
         */
        public final void setAgent(@NotNull AdEventDelegate agent) {
            Intrinsics.checkNotNullParameter(agent, "agent");
            this.agent = agent;
        }
    }

    public interface AdEventDelegate extends EventDelegate {
        void analyseAdStatus(@NotNull AdMeta adMeta, @NotNull AdStatus status);

        void onAdShown(@NotNull AdMeta adMeta);
    }
}
