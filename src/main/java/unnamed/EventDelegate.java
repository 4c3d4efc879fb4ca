package unnamed;

import java.util.Map;

/** Receives the app's analytics events from AnalyticsDispatcher, e.g. to hand them to an analytics SDK. */
public interface EventDelegate {
    void onAdShown(String sid, String adName, String type);

    void sendEvent(String event);

    void sendEventMap(String event, Map<String, String> map);
}
