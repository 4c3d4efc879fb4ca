package unnamed;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000(\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0011\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0002\r\u0005B\t\b\u0002\u00a2\u0006\u0004\b!\u0010\"J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0007\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0006R\u0013\u0010\u000b\u001a\u00020\b8F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\nR\"\u0010\u0013\u001a\u00020\f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u0013\u0010\u0015\u001a\u00020\b8F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\nR\u0013\u0010\u0017\u001a\u00020\b8F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\nR\u0013\u0010\u0019\u001a\u00020\b8F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\nR\u0013\u0010\u001b\u001a\u00020\b8F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u001a\u0010\nR\u0013\u0010\u001d\u001a\u00020\b8F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u001c\u0010\nR\u0016\u0010\u001f\u001a\u00020\u001e8\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u001f\u0010 \u00a8\u0006#", d2 = {"Lg60;", "", "Lg60$a;", "getAnalyse", "()Lg60$a;", "b", "Lg60$a;", "analyse", "Lbe$b;", "getToutiaoLog", "()Lbe$b;", "toutiaoLog", "", "a", "Z", "getDebug", "()Z", "setDebug", "(Z)V", "debug", "getApiLog", "apiLog", "getUnityLog", "unityLog", "getLog", "log", "getGdtLog", "gdtLog", "getBaiduLog", "baiduLog", "", "COMPONENT_ROUTER", "Ljava/lang/String;", "<init>", "()V", "AdsModule_release"}, k = 1, mv = {1, 4, 1})
public final class AdsModuleConfig {
    @NotNull
    public static final String COMPONENT_ROUTER = "/adcomp/ads/";
    private static boolean debug;
    @NotNull
    public static final AdsModuleConfig INSTANCE = new AdsModuleConfig();
    private static final AnalyseProxy analyse = new AnalyseProxy();

    private AdsModuleConfig() {
    }

    public final boolean getDebug() {
        return debug;
    }

    public final void setDebug(boolean enabled) {
        debug = enabled;
    }

    @NotNull
    public final Logger2.ScopedLogger getLog() {
        Logger2.ScopedLogger scoped = Logger2.scoped("ad");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad\")");
        return scoped;
    }

    @NotNull
    public final Logger2.ScopedLogger getApiLog() {
        Logger2.ScopedLogger scoped = Logger2.scoped("ad:api");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:api\")");
        return scoped;
    }

    @NotNull
    public final Logger2.ScopedLogger getBaiduLog() {
        Logger2.ScopedLogger scoped = Logger2.scoped("ad:baidu");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:baidu\")");
        return scoped;
    }

    @NotNull
    public final Logger2.ScopedLogger getGdtLog() {
        Logger2.ScopedLogger scoped = Logger2.scoped("ad:gdt");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:gdt\")");
        return scoped;
    }

    @NotNull
    public final Logger2.ScopedLogger getToutiaoLog() {
        Logger2.ScopedLogger scoped = Logger2.scoped("ad:tt");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:tt\")");
        return scoped;
    }

    @NotNull
    public final Logger2.ScopedLogger getUnityLog() {
        Logger2.ScopedLogger scoped = Logger2.scoped("ad:unity");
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
    @Metadata(bv = {1, 0, 3}, d1 = "\u00000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010$\n\u0002\b\f\u0018\u00002\u00020\u0001B\t\b\u0010\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u0015\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0017\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u001f\u0010\f\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0010\u001a\u00020\u00032\u0006\u0010\u000f\u001a\u00020\u000eH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J+\u0010\u0014\u001a\u00020\u00032\u0006\u0010\u000f\u001a\u00020\u000e2\u0012\u0010\u0013\u001a\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\u0012H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J'\u0010\b\u001a\u00020\u00032\u0006\u0010\u0016\u001a\u00020\u000e2\u0006\u0010\u0017\u001a\u00020\u000e2\u0006\u0010\u0018\u001a\u00020\u000eH\u0016\u00a2\u0006\u0004\b\b\u0010\u0019R\u0018\u0010\u0002\u001a\u0004\u0018\u00010\u00018\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001b\u00a8\u0006\u001e", d2 = {"g60$a", "Lg60$b;", "agent", "Lij0;", "setAgent", "(Lg60$b;)V", "Lz40;", "adMeta", "onAdShown", "(Lz40;)V", "Lb60;", "status", "analyseAdStatus", "(Lz40;Lb60;)V", "", "event", "sendEvent", "(Ljava/lang/String;)V", "", "map", "sendEventMap", "(Ljava/lang/String;Ljava/util/Map;)V", "sid", "adName", "type", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "a", "Lg60$b;", "<init>", "()V", "AdsModule_release"}, k = 1, mv = {1, 4, 1})
    public static final class AnalyseProxy implements AdAnalyseAgent {
        private AdAnalyseAgent agent;

        @Override
        public void onAdShown(@NotNull AdMeta adMeta) {
            Intrinsics.checkNotNullParameter(adMeta, "adMeta");
            try {
                AdAnalyseAgent current = this.agent;
                if (current != null) {
                    current.onAdShown(adMeta);
                }
            } catch (Exception e) {
                AdsModuleConfig.INSTANCE.getLog().printErrStackTrace(e, "oas");
            }
        }

        @Override
        public void analyseAdStatus(@NotNull AdMeta adMeta, @NotNull AdStatus status) {
            Intrinsics.checkNotNullParameter(adMeta, "adMeta");
            Intrinsics.checkNotNullParameter(status, "status");
            try {
                AdAnalyseAgent current = this.agent;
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
                AdEventSink adEventSink = this.agent;
                if (adEventSink != null) {
                    adEventSink.sendEvent(event);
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
                AdEventSink adEventSink = this.agent;
                if (adEventSink != null) {
                    adEventSink.sendEventMap(event, map);
                }
            } catch (Exception e) {
                AdsModuleConfig.INSTANCE.getLog().printErrStackTrace(e, "sem");
            }
        }

        public final void setAgent(@NotNull AdAnalyseAgent agent) {
            Intrinsics.checkNotNullParameter(agent, "agent");
            this.agent = agent;
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\u0000\u001c\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001f\u0010\t\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u0007H&\u00a2\u0006\u0004\b\t\u0010\n¨\u0006\u000b", d2 = {"g60$b", "Lk50;", "Lz40;", "adMeta", "Lij0;", "onAdShown", "(Lz40;)V", "Lb60;", "status", "analyseAdStatus", "(Lz40;Lb60;)V", "AdsModule_release"}, k = 1, mv = {1, 4, 1})
    public interface AdAnalyseAgent extends AdEventSink {
        void analyseAdStatus(@NotNull AdMeta adMeta, @NotNull AdStatus status);

        void onAdShown(@NotNull AdMeta adMeta);
    }
}
