package unnamed;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\b`\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"Lg31;", "", "kotlinx-coroutines-core"}, k = 1, mv = {1, 4, 0})
public interface CoroutineMarker {
}
