// P naming (moved into androidx.lifecycle by R8) of androidx.work.impl.StartStopTokens: a = the tokens by work id, d = removeAll(workSpecId), e = remove(id), f = tokenFor(id).
package androidx.lifecycle;

import app.support2.WorkId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import r9.WorkToken;

/**
 * Its methods take no lock here, while the library's StartStopTokens guards its map with one.
 */
public class y0 {
    public final Map<WorkId, WorkToken> a = new LinkedHashMap<>();

    public y0() {
    }

    public final List<WorkToken> d(String workSpecId) {
        List<WorkToken> removed = new ArrayList<>();
        Iterator<Map.Entry<WorkId, WorkToken>> entries = a.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<WorkId, WorkToken> entry = entries.next();
            if (entry.getKey().workSpecId.equals(workSpecId)) {
                removed.add(entry.getValue());
                entries.remove();
            }
        }
        return removed;
    }

    public final WorkToken e(WorkId id) {
        return a.remove(id);
    }

    public final WorkToken f(WorkId id) {
        WorkToken token = a.get(id);
        if (token == null) {
            token = new WorkToken(id);
            a.put(id, token);
        }
        return token;
    }
}
