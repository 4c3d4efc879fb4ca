/*
 * Maps ad source names to integer type codes through a lookup table filled at construction. Lookup
 * is case-sensitive, which is why both "Headline" and "headline" are listed.
 */
package unnamed;

import androidx.collection.ArrayMap;

/**
 * 广告来源名称与类型编号的映射，未知来源返回 -1
 */
public final class AgentTypeMap implements AgentTypeResolver {

    @NonNull
    private final ArrayMap<String, Integer> adAgentTypeMap = new ArrayMap<>(16);

    public AgentTypeMap() {
        buildDefaultAgentMap();
    }

    public final void buildDefaultAgentMap() {
        // Clearing and refilling happen under the instance lock, but getAgentType and the returned
        // map are read without it.
        synchronized (this) {
            adAgentTypeMap.clear();
            adAgentTypeMap.put("Headline", 1);
            adAgentTypeMap.put("headline", 1);
            adAgentTypeMap.put("HeadlineNativeM", 1);
            adAgentTypeMap.put("HeadlineNative", 1);
            adAgentTypeMap.put("headlineMsg", 1);
            adAgentTypeMap.put("HeadlineAdp", 1);
            adAgentTypeMap.put("GDT", 2);
            adAgentTypeMap.put("GDTNativeR", 2);
            adAgentTypeMap.put("gdtAdp", 2);
            adAgentTypeMap.put("Baidu", 3);
            adAgentTypeMap.put("api", 4);
        }
    }

    @NonNull
    public final ArrayMap<String, Integer> getAdAgentTypeMap() {
        // Returns the live map, so changes made by callers affect later lookups.
        return adAgentTypeMap;
    }

    @Override
    public int getAgentType(@NonNull String agentName) {
        Integer result = adAgentTypeMap.get(agentName);
        // A name not in the table, such as "baidu" in lower case, gives -1.
        return result != null ? result : -1;
    }
}
