package unnamed;

import androidx.collection.ArrayMap;

/**
 * 广告来源名称与类型编号的映射，未知来源返回 -1
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0004J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\tR%\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00070\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0011", d2 = {"Ll20;",
        "Lx10;", "Lij0;", "buildDefaultAgentMap", "()V", "", "agentName", "", "getAgentType", "(Ljava/lang/String;)I",
        "Landroidx/collection/ArrayMap;", "a", "Landroidx/collection/ArrayMap;", "getAdAgentTypeMap",
        "()Landroidx/collection/ArrayMap;", "adAgentTypeMap", "<init>", "proxy_release"}, k = 1, mv = {1, 4, 1})
public final class AgentTypeMap implements AgentTypeResolver {

    @NonNull
    private final ArrayMap<String, Integer> adAgentTypeMap = new ArrayMap<>(16);

    public AgentTypeMap() {
        buildDefaultAgentMap();
    }

    public final void buildDefaultAgentMap() {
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
        return adAgentTypeMap;
    }

    @Override
    public int getAgentType(@NonNull String agentName) {
        Integer result = adAgentTypeMap.get(agentName);
        return result != null ? result : -1;
    }
}
