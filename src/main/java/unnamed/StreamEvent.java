package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One command from the server: its name and one map of parameters per "|" group. params(),
 * args() and data() are the first group.
 */
public final class StreamEvent {
    public final String name;
    public final ArrayList entries, items;

    public StreamEvent(String name, List groups) {
        this.name = name;
        this.entries = this.items = groups instanceof ArrayList ? (ArrayList) groups : new ArrayList(groups);
    }

    public final Map params() {
        return entries.isEmpty() ? Collections.emptyMap() : (Map) entries.get(0);
    }

    public final Map args() {
        return params();
    }

    public final Map data() {
        return params();
    }

    @Override
    public String toString() {
        return "StreamEvent(" + name + ", " + entries + ")";
    }
}
