/*
 * Routes analytics events from one process-wide singleton to a static list of event delegates and
 * then, once AppProxy is initialized, to the core analytics backend. Ad lifecycle updates arrive
 * through analyseAdStatus and onAdShown. These report to the core backend, emit per-type and
 * per-position events through sendEventMap, and finally pass the untouched AdMeta to a second
 * static list of ad delegates. Both lists are shared by all callers and filled through the
 * register methods, which refuse a delegate that is an instance of an already registered
 * delegate's class.
 */
package unnamed;

import androidx.collection.ArrayMapKt;

import com.tz.gg.appproxy.AppProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.TuplesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsDispatcher implements EventDelegate, AdsModuleConfig.AdEventDelegate {
    @NotNull
    public static final AnalyticsDispatcher INSTANCE = new AnalyticsDispatcher();

    /**
     * Read on every dispatch. The copy-on-write list lets the loops iterate a snapshot, so a
     * delegate registered mid-dispatch neither causes an exception nor receives the in-flight
     * event.
     */
    private static final List<EventDelegate> delegates = new CopyOnWriteArrayList<>();

    /**
     * These delegates receive every analyseAdStatus and onAdShown call that is forwarded, always
     * after this class has done its own reporting.
     */
    private static final List<AdsModuleConfig.AdEventDelegate> adAnalyseDelegates = new ArrayList<>(2);

    private AnalyticsDispatcher() {}

    // Turns a millisecond duration into a short bucketed label.
    private final String formatDuration(long durationMs) {
        // Integer division truncates toward zero, so any duration from -999 to 999 ms gives 0
        // seconds and falls to the fractional branch. For example, 500 gives "0.5 s" and -500
        // gives "-0.5 s", while -1500 gives -1 and so "<0s".
        long seconds = durationMs / 1000;
        if (seconds > 10) {
            return "10s+";
        }
        // Whole seconds from 1 through 10 drop the fraction: 2500 ms gives "2s" and 10999 ms gives
        // "10s", while 11000 ms has already returned "10s+".
        if (1 <= seconds && 10 >= seconds) {
            return seconds + "s";
        } else if (seconds < 0) {
            return "<0s";
        } else {
            // Formats with the default locale, so the decimal separator can be a comma on some
            // devices.
            String format = String.format("%.1f s", Arrays.copyOf(new Object[]{Float.valueOf(((float) durationMs) / 1000.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        }
    }

    @Override
    public void analyseAdStatus(@NotNull AdMeta adMeta, @NotNull AdStatus adStatus) {
        Intrinsics.checkNotNullParameter(adMeta, "adMeta");
        Intrinsics.checkNotNullParameter(adStatus, "status");
        // Source 4 ads return here before anything else, so the core report, the named events and
        // the ad delegates all miss their status changes.
        if (adMeta.getSource() == 4) {
            Logger.scoped("event").d("ignore api ad report:" + adStatus.getState());
            return;
        }
        String sid = adMeta.getSid();
        String positionName = adMeta.getPositionName();
        String type = adMeta.getType();
        Logger.scoped("event").d('[' + positionName + "]," + sid + ':' + type + ':' + type + ':' + adStatus.getState());
        // One map is shared by both events of a state, and arrayMapOf yields a mutable ArrayMap,
        // which the later put calls rely on. "timeused" stays "0" except for EXPOSED and LOADED,
        // which overwrite it with the bucketed cost; a loaded cost of 3200 ms becomes "3s".
        Map<String, String> params = ArrayMapKt.arrayMapOf(TuplesKt.to("sid", sid), TuplesKt.to("adPositionName", positionName), TuplesKt.to("type", type), TuplesKt.to("timeused", "0"));
        CoreAnalyse coreAnalyse = AppProxy.INSTANCE.getCoreAnalyse();
        // Each handled state sends one event suffixed with the ad type and one suffixed with the
        // position name, both through sendEventMap and so to the event delegates and the core
        // backend. Unlisted states only reach the ad delegates.
        switch (adStatus.getState()) {
            case ERROR:
                coreAnalyse.reportADEvent(sid, type, type, positionName, 0, 0, "");
                sendEventMap("legacy_err_ad_" + type, params);
                sendEventMap("legacy_err_ad_p_" + positionName, params);
                break;
            case EXPOSED:
                coreAnalyse.reportADEvent(sid, type, type, positionName, 1, 0, "");
                params.put("timeused", formatDuration(adMeta.getTimeUsage().getExposedCost()));
                sendEventMap("legacy_ad_" + type, params);
                sendEventMap("legacy_ad_p_" + positionName, params);
                break;
            case ATTACH:
                coreAnalyse.reportADEvent(sid, type, type, positionName, -1, 0, "");
                sendEventMap("legacy_self_ad_" + type, params);
                sendEventMap("legacy_self_ad_p_" + positionName, params);
                break;
            case CLICKED:
                coreAnalyse.reportADEvent(sid, type, type, positionName, 2, 0, "");
                sendEventMap("legacy_clicked_ad_" + type, params);
                sendEventMap("legacy_clicked_ad_p_" + positionName, params);
                break;
            case LOADED:
                coreAnalyse.reportADEvent(sid, type, type, positionName, 0, 1, "");
                params.put("timeused", formatDuration(adMeta.getTimeUsage().getLoadedCost()));
                sendEventMap("legacy_loaded_ad_" + type, params);
                sendEventMap("legacy_loaded_ad_p_" + positionName, params);
                break;
            default:
                break;
        }
        // Runs for every state that passed the source check, unhandled ones included.
        for (AdsModuleConfig.AdEventDelegate adEventDelegate : adAnalyseDelegates) {
            adEventDelegate.analyseAdStatus(adMeta, adStatus);
        }
    }

    @Override
    public void onAdShown(@NotNull AdMeta adMeta) {
        Intrinsics.checkNotNullParameter(adMeta, "adMeta");
        // The string overload only forwards to event delegates; the core backend gets no call from
        // this path.
        onAdShown(adMeta.getSid(), adMeta.getPositionName(), adMeta.getType());
        // Unlike analyseAdStatus, source 4 ads are not skipped here. They also get an exposure
        // report when the config exists and the attached object is an AdData. An exception is
        // logged and does not stop the ad delegates below.
        if (adMeta.getSource() == 4) {
            try {
                XyxConfig xyxConfig = AppProxy.INSTANCE.getXyxConfig();
                if (xyxConfig != null) {
                    Object obj = adMeta.getObj();
                    AdData adData = obj instanceof AdData ? (AdData) obj : null;
                    if (adData != null) {
                        xyxConfig.exposureShow(adData);
                        Logger.scoped("event").d("report api exp");
                    }
                }
            } catch (Exception e) {
                Logger.printErrStackTrace(e, "");
            }
        }
        for (AdsModuleConfig.AdEventDelegate adEventDelegate : adAnalyseDelegates) {
            adEventDelegate.onAdShown(adMeta);
        }
    }

    public final void onEvent(@NotNull String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AppProxy appProxy = AppProxy.INSTANCE;
        // Before the proxy is initialized the event is dropped, not queued.
        if (appProxy.isInited()) {
            appProxy.getCoreAnalyse().nativeOnEvent(event);
        }
    }

    public final void onEventLabel(@NotNull String event, @NotNull String label) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(label, "label");
        AppProxy appProxy = AppProxy.INSTANCE;
        if (appProxy.isInited()) {
            appProxy.getCoreAnalyse().nativeOnEventLabel(event, label);
        }
    }

    public final void onEventMap(@NotNull String event, @NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");
        AppProxy appProxy = AppProxy.INSTANCE;
        if (appProxy.isInited()) {
            appProxy.getCoreAnalyse().nativeOnEventMap(event, map);
        }
    }

    // A delegate is skipped when one of the same class is already registered.
    public final void registerAdEventDelegate(@NotNull AdsModuleConfig.AdEventDelegate adEventDelegate) {
        Intrinsics.checkNotNullParameter(adEventDelegate, "delegate");
        Iterator<AdsModuleConfig.AdEventDelegate> it = adAnalyseDelegates.iterator();
        AdsModuleConfig.AdEventDelegate existing;
        while (true) {
            if (!it.hasNext()) {
                existing = null;
                break;
            }
            AdsModuleConfig.AdEventDelegate next = it.next();
            // isInstance also matches subclasses: a subclass instance is refused after its parent
            // is registered, but a parent offered after a subclass is still added.
            if (next.getClass().isInstance(adEventDelegate)) {
                existing = next;
                break;
            }
        }
        if (existing != null) {
            Logger.w("ad event agent was exists. " + adEventDelegate.getClass() + '}');
            return;
        }
        adAnalyseDelegates.add(adEventDelegate);
    }

    // A delegate is skipped when one of the same class is already registered.
    public final void registerEventDelegate(@NotNull EventDelegate eventDelegate) {
        Intrinsics.checkNotNullParameter(eventDelegate, "delegate");
        Iterator<EventDelegate> it = delegates.iterator();
        EventDelegate existing;
        while (true) {
            if (!it.hasNext()) {
                existing = null;
                break;
            }
            EventDelegate next = it.next();
            if (next.getClass().isInstance(eventDelegate)) {
                existing = next;
                break;
            }
        }
        if (existing != null) {
            Logger.w("event agent was exists. " + eventDelegate.getClass() + '}');
            return;
        }
        delegates.add(eventDelegate);
    }

    @Override
    public void sendEvent(@NotNull String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Delegates run in registration order before the core backend, so a delegate that throws
        // stops the later delegates and the core call.
        for (EventDelegate eventDelegate : delegates) {
            eventDelegate.sendEvent(event);
        }
        onEvent(event);
    }

    /**
     * Static entry point for Java callers; it behaves exactly like sendEventMap on INSTANCE.
     */
    @JvmStatic
    public static final void sendEvent(@NotNull String event, @NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");
        INSTANCE.sendEventMap(event, map);
    }

    @Override
    public void sendEventMap(@NotNull String event, @NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");
        for (EventDelegate eventDelegate : delegates) {
            eventDelegate.sendEventMap(event, map);
        }
        // The core backend receives the same map instance the delegates got, including any changes
        // they made to it.
        onEventMap(event, map);
    }

    @Override
    public void onAdShown(@NotNull String sid, @NotNull String adName, @NotNull String type) {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(type, "type");
        for (EventDelegate eventDelegate : delegates) {
            eventDelegate.onAdShown(sid, adName, type);
        }
    }
}
